package app.notelist;

import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.N_2;
import androidx.recyclerview.widget.V_2;
import androidx.recyclerview.widget.x0;

import app.adapter.AdapterItem;
import app.adapter.BindingViewHolder;
import adapter.ItemBinder;
import app.adapter.MapSupplier;
import cn.syvavel.memo.database.bean.NoteWithCategories;
import core.LazyValue;
import diff.DiffCallback;
import helpers.StringUtils;
import app.log.TaggedHolder;
import lanvoro.NullChecks;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NoteListAdapter2 extends V_2 {
    public final androidx.recyclerview.widget.h_2 differ;
    public final LazyValue viewTypeByName;
    public final LazyValue bindersByViewType;

    public NoteListAdapter2(DiffCallback config) {
        N_2 listChangeListener = new N_2(this);
        Object mainThreadExecutor = androidx.recyclerview.widget.h_2.h;
        androidx.recyclerview.widget.c_2 updateCallback = new androidx.recyclerview.widget.c_2(this);
        // The pool lives in a static field, so all instances share the two worker threads created
        // by the first adapter under the d_2.a lock.
        synchronized (androidx.recyclerview.widget.d_2.a) {
            if (androidx.recyclerview.widget.d_2.b == null) {
                androidx.recyclerview.widget.d_2.b = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService workerExecutor = androidx.recyclerview.widget.d_2.b;

        TaggedHolder holder = new TaggedHolder(workerExecutor, 19, config);

        this.differ = new androidx.recyclerview.widget.h_2(updateCallback, holder);
        this.differ.d.add(listChangeListener);

        MapSupplier viewTypes = MapSupplier.viewTypes;
        // Both maps are held in LazyValue instances, and registerBinder writes into them.
        this.viewTypeByName = new LazyValue(viewTypes);
        MapSupplier binders = MapSupplier.binders;
        this.bindersByViewType = new LazyValue(binders);
    }

    @Override
    public final int a() {
        return this.differ.f.size();
    }

    @Override
    public final int c(int i) {
        Object item = this.differ.f.get(i);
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
        Object item = this.differ.f.get(i);
        NullChecks.checkValue(item, "getItem(...)");
        bindingViewHolder.bind((AdapterItem) item, i);
    }

    @Override
    public final void f(x0 viewHolder, int i, List list) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        NullChecks.checkParameter(list, "payloads");
        // Payloads are ignored. This binds the full item, same as the two-argument form.
        String str = "1 position = " + i + " \uff0c item = " + this.differ.f.get(i);
        NullChecks.checkParameter(str, "msg");
        Log.i("test1", str);
        Object item = this.differ.f.get(i);
        NullChecks.checkValue(item, "getItem(...)");
        bindingViewHolder.bind((AdapterItem) item, i);
    }

    @Override
    public final x0 g(ViewGroup viewGroup, int i) {
        Map map = (Map) this.bindersByViewType.getValue();
        ItemBinder itemBinder = (ItemBinder) map.get(i);
        if (itemBinder == null) {
            // A view type with no registered binder fails here with IllegalArgumentException.
            throw new IllegalArgumentException(StringUtils.joinInt(i, "Not register layout for "));
        }
        return new BindingViewHolder(this, itemBinder.inflate(viewGroup));
    }

    public final int viewTypeFor(AdapterItem adapterItem) {
        // AdapterItem.type() must be registered, or an IllegalArgumentException naming the type is
        // thrown.
        Integer num = (Integer) ((Map) this.viewTypeByName.getValue()).get(adapterItem.type());
        if (num == null) {
            throw new IllegalArgumentException(StringUtils.joinObject("Not register layout for ", adapterItem.type()));
        }
        return num.intValue();
    }

    public final void registerBinder(ItemBinder itemBinder) {
        String type = NoteWithCategories.class.getName();
        LazyValue lazyValue = this.viewTypeByName;
        int size = ((Map) lazyValue.getValue()).size();
        // The new view type equals the map size before insertion, so the first registration gets
        // 0. The key is always NoteWithCategories' class name, so a later call remaps that name to
        // the next number.
        Integer viewType = size;
        ((Map) lazyValue.getValue()).put(type, viewType);
        Integer binderKey = size;
        ((Map) this.bindersByViewType.getValue()).put(binderKey, itemBinder);
    }

    public final void submitList(List list) {
        androidx.recyclerview.widget.h_2 differ = this.differ;
        androidx.recyclerview.widget.c_2 updateCallback = differ.a;
        // The generation is bumped even when the same list is resubmitted.
        int generation = differ.g + 1;
        differ.g = generation;
        List previous = differ.e;
        // Same instance: nothing changes and no callback fires.
        if (list == previous) {
            return;
        }
        // First list: no diff is run. The list is stored as is, exposed as an unmodifiable view,
        // and reported through c(0, size).
        if (previous == null) {
            differ.e = list;
            differ.f = Collections.unmodifiableList(list);
            updateCallback.c(0, list.size());
            differ.a();
            return;
        }
        ((Executor) differ.b.value).execute(new androidx.recyclerview.widget.f_2(differ, previous, list, generation));
    }
}
