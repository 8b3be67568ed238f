/*
 * Compares an old and a new item list for a diff: the sizes come from each list, item identity is
 * reference equality, and content equality uses AdapterItem.contentEquals.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.d_2;

import java.util.List;

public final class ItemDiffCallback extends d_2 {
    public final List oldList;
    public final List newList;

    public ItemDiffCallback(List oldList, List newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldItems");
        Intrinsics.checkNotNullParameter(newList, "newItems");
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        return ((AdapterItem)this.oldList.get(oldItemPosition)).contentEquals((AdapterItem)this.newList.get(newItemPosition));
    }

    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        // Only the same instance counts, so if old[0] and new[0] are equal but were built
        // separately, this returns false.
        return this.oldList.get(oldItemPosition) == this.newList.get(newItemPosition);
    }

    @Override
    public int h() {
        return this.newList.size();
    }

    @Override
    public int i() {
        return this.oldList.size();
    }
}
