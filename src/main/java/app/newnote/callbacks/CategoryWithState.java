/*
 * Pairs a Category with a checked flag as an adapter item that can be written to a Parcel. equals
 * and hashCode both use the two fields, so items with equal categories and the same flag match.
 * The AdapterItem comparisons are handed to helpers in com.bumptech.glide.d_2.
 */
package app.newnote.callbacks;

import android.os.Parcel;
import android.os.Parcelable;

import app.adapter.AdapterItem;
import app.lanvoro.Intrinsics;
import app.parcel.ParcelCreator;

import cn.syvavel.memo.database.bean.Category;

public final class CategoryWithState implements AdapterItem {
    public static final Parcelable.Creator<CategoryWithState> CREATOR = new ParcelCreator(4);
    /**
     * Mutable and part of equals and hashCode, so changing it while the item is a HashMap key or
     * in a HashSet leaves the item in the wrong bucket.
     */
    public boolean checked;
    public final Category category;

    public CategoryWithState(Category category, boolean checked) {
        this.category = category;
        this.checked = checked;
    }

    @Override
    public final boolean contentEquals(AdapterItem item) {
        return com.bumptech.glide.d_2.h(this, item);
    }

    @Override
    public final boolean equals(AdapterItem item) {
        return com.bumptech.glide.d_2.m(this, item);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CategoryWithState)) {
            return false;
        }


        CategoryWithState state = (CategoryWithState) object;

        return !Intrinsics.a(category, state.category) ? false : checked == state.checked;
    }

    @Override
    public final int hashCode() {
        Category category = this.category;
        // A null category hashes as 0, and the result is multiplied by 31 before the flag is
        // added; for example, null with true gives 0 * 31 + 1231 = 1231.
        int hc = (category == null ? 0 : category.hashCode()) * 31;
        hc += Boolean.hashCode(checked);
        return hc;
    }

    @Override
    public final String toString() {
        return "CategoryWithState(category=" + category + ", checked=" + checked + ")";
    }

    @Override
    public final String type() {
        // The type key is the fully qualified class name, so it is the same for every instance.
        return CategoryWithState.class.getName();
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.f(out, "out");
        // The category is written first and the flag after it as 1 or 0; Parcel reads must follow
        // the same order.
        out.writeParcelable(category, i);
        out.writeInt(checked ? 1 : 0);
    }
}
