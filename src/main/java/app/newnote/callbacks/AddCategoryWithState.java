/*
 * Pairs a Category with a checked flag as a Parcelable list item. Equality and hashing use both
 * fields. contentEquals and the AdapterItem equals overload pass this and the other item to a
 * shared helper.
 */
package app.newnote.callbacks;

import android.os.Parcel;
import android.os.Parcelable;

import app.adapter.AdapterItem;
import app.parcel.ParcelCreator;

import cn.syvavel.memo.database.bean.Category;

public final class AddCategoryWithState implements AdapterItem {
    /**
     * Reading must take the category first and then an int, the order that writeToParcel writes
     * them.
     */
    public static final Parcelable.Creator<AddCategoryWithState> CREATOR =
        new ParcelCreator(3);

    public final Category category;
    public final boolean checked;

    @Override
    public final boolean contentEquals(AdapterItem other) {
        return com.bumptech.glide.d_2.h(this, other);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddCategoryWithState)) return false;
        AddCategoryWithState other = (AddCategoryWithState) o;

        if (!R3.h_2.a(category, other.category)) return false;
        return checked == other.checked;
    }

    @Override
    public final int hashCode() {
        // The category hash times 31 plus the flag's hash, with a null category counting as 0;
        // e.g. category hash 10 and checked true give 310 + 1231 = 1541.
        return Boolean.hashCode(checked) +
               (category == null ? 0 : category.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "AddCategoryWithState(category=" + category + ", checked=" + checked + ")";
    }

    @Override
    public final String type() {
        // This is the class name, so every instance reports the same type.
        return AddCategoryWithState.class.getName();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        R3.h_2.f(out, "out");
        out.writeParcelable(category, flags);
        // Written as 1 or 0, after the category.
        out.writeInt(checked ? 1 : 0);
    }

    public AddCategoryWithState(Category category, boolean checked) {
        this.category = category;
        this.checked = checked;
    }

    @Override
    public final boolean equals(AdapterItem other) {
        return com.bumptech.glide.d_2.m(this, other);
    }
}
