/*
 * Saved view state that carries one checked flag. The flag is written after the parent's state as
 * an int, 1 for true and 0 for false, and the parcel constructor reads it back in the same order.
 */
package button;

import android.os.Parcel;
import android.os.Parcelable;

import viewstate.SavedStateBase;
import viewstate.StateCreator;

public final class ToggleGroupSavedState extends SavedStateBase {
    public static final Parcelable.Creator<ToggleGroupSavedState> CREATOR = new StateCreator(2);
    public boolean checked;

    public ToggleGroupSavedState(Parcel in, ClassLoader classLoader) {
        super(in, classLoader);
        if (classLoader == null) {
            ToggleGroupSavedState.class.getClassLoader();
        }
        // Any stored value other than 1 reads back as false.
        this.checked = in.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.checked ? 1 : 0);
    }

    public ToggleGroupSavedState(Parcelable superState) {
        super(superState);
    }
}
