/*
 * Holds one inflated FragmentBinding for a list row and binds items to it through the owning
 * adapter's ItemBinder for the item's view type. Each adapter constructor sets mode and adapter
 * after the base constructor has built the view cache, and bind uses both of them to pick the
 * registry. findCachedView keeps findViewById results per id in a SparseArray.
 */
package app.adapter;

import app.binding.FragmentBinding;
import kotlin.jvm.internal.Intrinsics;

import app.notelist.NoteListAdapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.V_2;
import androidx.recyclerview.widget.x0;

import java.util.Map;

/**
 * mode records which adapter created the holder: 0 for MultiTypeAdapter, 1 for NoteListAdapter.
 * bind casts the adapter accordingly.
 */
public final class BindingViewHolder extends x0 {
    public int mode;
    public V_2 adapter = null;
    public final FragmentBinding binding;
    /**
     * Cache of views keyed by view id, filled lazily by findCachedView.
     */
    public final SparseArray views;

    public BindingViewHolder(MultiTypeAdapter adapter, FragmentBinding binding) {
        this(binding, binding.getRoot());
        this.mode = 0;
        this.adapter = adapter;
    }

    public BindingViewHolder(NoteListAdapter adapter, FragmentBinding binding) {
        this(binding, binding.getRoot());
        this.mode = 1;
        this.adapter = adapter;
    }

    public BindingViewHolder(FragmentBinding mViewBinding, View view) {
        super(view);
        Intrinsics.checkNotNullParameter(mViewBinding, "mViewBinding");
        this.binding = mViewBinding;
        this.views = new SparseArray();
    }

    public final void bind(AdapterItem item, int position) {
        ItemBinder binder;
        switch(this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(item, "item");
                MultiTypeAdapter adapter = (MultiTypeAdapter)this.adapter;
                // viewTypeOf throws IllegalArgumentException for an unregistered item type, so
                // only a registered type with no binder reaches the silent return below.
                binder = (ItemBinder)((Map) adapter.binderRegistry.getValue()).get(adapter.viewTypeOf(item));
                if (binder == null) {
                    return;
                }
                break;
            // Any mode other than 0 is treated as a NoteListAdapter holder.
            default:
                Intrinsics.checkNotNullParameter(item, "item");
                NoteListAdapter noteAdapter = (NoteListAdapter)this.adapter;
                binder = (ItemBinder)((Map) noteAdapter.bindersByViewType.getValue()).get(noteAdapter.viewTypeFor(item));
                if (binder == null) {
                    return;
                }
                break;
        }
        binder.bind(this, item, position);
    }

    public final <T extends View> T findCachedView(int viewId) {
        SparseArray views = this.views;
        View view = (View) views.get(viewId);
        // A lookup that finds nothing stores null, and SparseArray.get also returns null for that
        // entry, so such an id is looked up again on every call.
        if (view == null) {
            view = this.a.findViewById(viewId);
            views.put(viewId, view);
        }

        return (T) view;
    }
}
