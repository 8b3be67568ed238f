package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.newnote.callbacks.AddCategoryWithState;
import app.newnote.callbacks.CategoryWithState;
import app.newnote.callbacks.MenuEntry;

import cn.syvavel.memo.database.bean.Category;

/**
 * Reads back the editor's list items in the order their writeToParcel wrote them: kind 3 the add-row
 * state and kind 4 a category with its checked flag (the category, then the flag as 1 or 0), kind
 * 5 a menu item's three ints.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (kind) {
            case 3:
                return new AddCategoryWithState(in.readParcelable(Category.class.getClassLoader()), in.readInt() != 0);
            case 4:
                return new CategoryWithState(in.readParcelable(Category.class.getClassLoader()), in.readInt() != 0);
            default:
                return new MenuEntry(in.readInt(), in.readInt(), in.readInt());
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 3:
                return new AddCategoryWithState[size];
            case 4:
                return new CategoryWithState[size];
            default:
                return new MenuEntry[size];
        }
    }
}
