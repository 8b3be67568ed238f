package app.adapter;

import app.lanvoro.Intrinsics;
import app.pager.ItemPagerAdapter;
import app.reflect.ReflectionProperty;

import android.database.DataSetObserver;

import androidx.recyclerview.widget.c_2;
import androidx.recyclerview.widget.d_2;

import java.util.List;

import lifecycle.viewmodel.Extras;

/**
 * Mode 0 treats adapterRef as a MultiTypeAdapter, and any other mode as an ItemPagerAdapter.
 */
public final class AdapterChangeObserver extends Extras {
    public final int mode;
    public final Object adapterRef;

    public AdapterChangeObserver(int mode, Object adapterRef) {
        this.mode = mode;
        this.adapterRef = adapterRef;
        super(1);
    }

    public final void afterChange(ReflectionProperty property, Object oldValue, Object newValue) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(property, "property");
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.adapterRef;
                // When simpleNotify is set, a full refresh is issued and no diff is computed.
                if (adapter.simpleNotify) {
                    adapter.a.b();
                } else {
                    // The diff path requires both old and new lists to be non-null, because
                    // ItemDiffCallback rejects null, including an unset previous collection.
                    ItemDiffCallback diffCallback = new ItemDiffCallback((List) oldValue, (List) newValue);
                    d_2.c(diffCallback).a(new c_2(adapter));
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(property, "property");
                androidx.viewpager.widget.a_2 pagerAdapter = (ItemPagerAdapter) this.adapterRef;
                // The registered observer, if any, is notified while holding the pager adapter's
                // monitor. notifyChanged below runs after the lock is released.
                synchronized (pagerAdapter) {
                    DataSetObserver observer = pagerAdapter.b;
                    if (observer != null) {
                        observer.onChanged();
                    }
                }

                pagerAdapter.a.notifyChanged();
        }
    }
}
