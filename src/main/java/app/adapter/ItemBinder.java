/*
 * Per-view-type strategy: inflate builds a row's binding for a new holder, and bind fills it for
 * an item.
 */
package app.adapter;

import android.view.ViewGroup;

import app.binding.FragmentBinding;

public abstract class ItemBinder {
    public abstract FragmentBinding inflate(ViewGroup viewGroup);

    public abstract void bind(BindingViewHolder holder, AdapterItem item, int position);
}
