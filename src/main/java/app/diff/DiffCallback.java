package app.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.adapter.AdapterItem;

/**
 * Item callback of the note lists' differ (kind 7): rows are the same note when AdapterItem.equals
 * says so. The pin and bin actions change the shown note in place before the list is loaded again,
 * so an old row can no longer be told from its reloaded copy: every row of a new list is bound
 * again.
 */
public final class DiffCallback extends DiffUtil.ItemCallback<AdapterItem> {
    public final int kind;

    public DiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(@NonNull AdapterItem oldItem, @NonNull AdapterItem newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull AdapterItem oldItem, @NonNull AdapterItem newItem) {
        return false;
    }
}
