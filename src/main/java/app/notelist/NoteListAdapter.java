/*
 * List adapter whose rows come from an AsyncListDiffer. submitList hands a list to the differ,
 * which reports changes back to this adapter through an AdapterListUpdateCallback. Counts and item
 * lookups all read the differ's current list. Two lazily created maps link an item type name to a
 * numeric view type and that number to an ItemBinder. registerBinder fills both maps, c(i)
 * resolves an item's number, and g builds a BindingViewHolder from the matching binder.
 */
package app.notelist;

import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.V_2;
import androidx.recyclerview.widget.x0;

import app.adapter.AdapterItem;
import app.adapter.BindingViewHolder;
import app.adapter.ItemBinder;
import app.adapter.MapSupplier;
import cn.syvavel.memo.database.bean.NoteWithCategories;
import core.LazyValue;
import app.diff.DiffCallback;
import lanvoro.NullChecks;

import java.util.List;
import java.util.Map;

public final class NoteListAdapter extends V_2 {
    public final AsyncListDiffer differ;
    public final LazyValue viewTypeByName;
    public final LazyValue bindersByViewType;

    public NoteListAdapter(DiffCallback config) {
        AdapterListUpdateCallback updateCallback = new AdapterListUpdateCallback(this);
        // The differ runs its diffs on AsyncDifferConfig's pool, which all instances share.
        this.differ = new AsyncListDiffer(updateCallback, new AsyncDifferConfig.Builder(config).build());

        MapSupplier viewTypes = MapSupplier.third;
        this.viewTypeByName = new LazyValue(viewTypes);
        MapSupplier binders = MapSupplier.fourth;
        this.bindersByViewType = new LazyValue(binders);
    }

    @Override
    public final int a() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final int c(int i) {
        Object item = this.differ.getCurrentList().get(i);
        NullChecks.checkValue(item, "getItem(...)");
        int viewTypeFor = viewTypeFor((AdapterItem) item);
        return viewTypeFor;
    }

    @Override
    public final void e(x0 viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        String str = "2 position = " + i;
        NullChecks.checkParameter(str, "msg");
        Log.i("test1", str);
        Object item = this.differ.getCurrentList().get(i);
        NullChecks.checkValue(item, "getItem(...)");
        bindingViewHolder.bind((AdapterItem) item, i);
    }

    @Override
    public final void f(x0 viewHolder, int i, List list) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        // Payloads are only null-checked; the holder gets the same full bind as in e.
        NullChecks.checkParameter(list, "payloads");
        String str = "1 position = " + i + " \uff0c item = " + this.differ.getCurrentList().get(i);
        NullChecks.checkParameter(str, "msg");
        Log.i("test1", str);
        Object item = this.differ.getCurrentList().get(i);
        NullChecks.checkValue(item, "getItem(...)");
        bindingViewHolder.bind((AdapterItem) item, i);
    }

    @Override
    public final x0 g(ViewGroup viewGroup, int i) {
        Map map = (Map) this.bindersByViewType.getValue();
        // i is boxed to an Integer key, which matches the Integer keys registerBinder stores.
        ItemBinder itemBinder = (ItemBinder) map.get(i);
        if (itemBinder == null) {
            throw new IllegalArgumentException("Not register layout for " + i);
        }
        return new BindingViewHolder(this, itemBinder.inflate(viewGroup));
    }

    public final int viewTypeFor(AdapterItem adapterItem) {
        Integer num = (Integer) ((Map) this.viewTypeByName.getValue()).get(adapterItem.type());
        if (num == null) {
            throw new IllegalArgumentException("Not register layout for " + adapterItem.type());
        }
        return num.intValue();
    }

    public final void registerBinder(ItemBinder itemBinder) {
        // Every binder is filed under this one name, so an added key lets viewTypeFor resolve an
        // item only when the item's type() returns the NoteWithCategories class name.
        String type = NoteWithCategories.class.getName();
        LazyValue lazyValue = this.viewTypeByName;
        // The new view type is the name map's current size, so with an empty map the first binder
        // becomes type 0. A second call overwrites the same name key with 1, so the name map stays
        // at one entry while the binder map holds both 0 and 1.
        int size = ((Map) lazyValue.getValue()).size();
        Integer viewType = size;
        ((Map) lazyValue.getValue()).put(type, viewType);
        Integer binderKey = size;
        ((Map) this.bindersByViewType.getValue()).put(binderKey, itemBinder);
    }

    public final void submitList(List list) {
        // A new list is diffed against the shown one off the main thread; the same instance
        // changes nothing.
        this.differ.submitList(list);
    }
}
