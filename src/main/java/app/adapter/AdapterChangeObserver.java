/*
 * Reacts to a replaced value according to mode: for 0 the owner is a MultiTypeAdapter and the old
 * and new item lists drive its notification, and for any other mode the owner is a PagerAdapter
 * that is told to refresh. MultiTypeAdapter.setCollection calls afterChange only after it has
 * stored the new list.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.d_2;

import java.util.List;

import lifecycle.viewmodel.Extras;

public final class AdapterChangeObserver extends Extras {
    /**
     * Selects the branch in afterChange, and adapterRef must be of the type that branch casts to.
     */
    public final int mode;
    public final Object adapterRef;

    public AdapterChangeObserver(int mode, Object adapterRef) {
        super(1);
        this.mode = mode;
        this.adapterRef = adapterRef;
    }

    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(property, "property");
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.adapterRef;
                // simpleNotify is true by default and skips the diff; otherwise the old and new
                // lists are compared through ItemDiffCallback.
                if (adapter.simpleNotify) {
                    adapter.a.b();
                } else {
                    ItemDiffCallback diffCallback = new ItemDiffCallback((List) oldValue, (List) newValue);
                    d_2.c(diffCallback).a(new AdapterListUpdateCallback(adapter));
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(property, "property");
                androidx.viewpager.widget.PagerAdapter pagerAdapter = (androidx.viewpager.widget.PagerAdapter) this.adapterRef;
                // The pager and the adapter's observers are told the pages changed.
                pagerAdapter.notifyDataSetChanged();
        }
    }
}
