// Stand-in for merged Parcelable.ClassLoaderCreator of several saved states (viewstate.StateCreator): kind 2,
// the only one the code makes, is MaterialButton.SavedState's creator (button.ToggleGroupSavedState).
package viewstate;

import android.os.Parcel;
import android.os.Parcelable;

import button.ToggleGroupSavedState;

public final class StateCreator implements Parcelable.ClassLoaderCreator<ToggleGroupSavedState> {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ToggleGroupSavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new ToggleGroupSavedState(in, loader);
    }

    @Override
    public ToggleGroupSavedState createFromParcel(Parcel in) {
        return new ToggleGroupSavedState(in, null);
    }

    @Override
    public ToggleGroupSavedState[] newArray(int size) {
        return new ToggleGroupSavedState[size];
    }
}
