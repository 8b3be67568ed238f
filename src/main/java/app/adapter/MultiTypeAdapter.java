/*
 * Base adapter that serves several row layouts from one item list. registerBinder gives each item
 * class a numeric view type and an ItemBinder; c maps an item's type() string to that number, g
 * inflates a holder through the binder, and e and f hand binding to the holder. The list lives in
 * the AdapterChangeObserver delegate, so every read goes through getCollection and every
 * replacement goes through setCollection, which triggers the notify or the diff.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import app.text.StringUtils;

import app.lazy.LazyValue;

import kotlin.reflect.KProperty;

import android.view.ViewGroup;

import androidx.recyclerview.widget.V_2;
import androidx.recyclerview.widget.x0;

import java.util.List;
import java.util.Map;

import lifecycle.viewmodel.Extras;

public abstract class MultiTypeAdapter extends V_2 {
    public static final KProperty[] PROPERTIES;
    /**
     * Maps a class name string to its Integer view type, so item.type() must return the same name
     * that was passed as clazz.getName() to registerBinder.
     */
    public final LazyValue typeRegistry;
    /**
     * Maps each Integer view type to its ItemBinder, and its size also decides the next view type.
     */
    public final LazyValue binderRegistry;
    /**
     * When false, each new list is diffed against the previous one instead of a plain notify.
     */
    public boolean simpleNotify = true;
    public final AdapterChangeObserver itemsDelegate;

    static {
        MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(MultiTypeAdapter.class, "collection", "getCollection()Ljava/util/List;", 0);
        PROPERTIES = new KProperty[]{reference};
    }

    public MultiTypeAdapter() {
        MapSupplier registry = MapSupplier.second;
        this.typeRegistry = new LazyValue(registry);
        MapSupplier binder = MapSupplier.first;
        this.binderRegistry = new LazyValue(binder);
        this.itemsDelegate = new AdapterChangeObserver(0, this);
    }

    @Override
    public final int c(int position) {
        return this.viewTypeOf((AdapterItem)this.getCollection().get(position));
    }

    @Override
    public final void e(x0 holder, int position) {
        ((BindingViewHolder)holder).bind((AdapterItem) this.getCollection().get(position), position);
    }

    @Override
    public final x0 g(ViewGroup parent, int viewType) {
        // Throws for a viewType that has no binder, with viewType in the message.
        ItemBinder binder = (ItemBinder)((Map)this.binderRegistry.getValue()).get(viewType);
        if (binder == null) {
            throw new IllegalArgumentException(StringUtils.concatNumber(viewType, "Not register layout for "));
        } else {
            return new BindingViewHolder(this, binder.inflate(parent));
        }
    }

    public final int viewTypeOf(AdapterItem item) {
        Integer type = (Integer)((Map)this.typeRegistry.getValue()).get(item.type());
        if (type == null) {
            throw new IllegalArgumentException(StringUtils.concat("Not register layout for ", item.type()));
        } else {
            return type;
        }
    }

    /**
     * Payloads are only null-checked and otherwise ignored: the holder is fully rebound, the same
     * as in e.
     */
    @Override
    public final void f(x0 holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        BindingViewHolder viewHolder = (BindingViewHolder)holder;
        Object item = this.getCollection().get(position);
        viewHolder.bind((AdapterItem)item, position);
    }

    public final void registerBinder(Class clazz, ItemBinder binder) {
        Intrinsics.checkNotNullParameter(binder, "binder");
        // The new view type is the binder registry's size before insertion, so the first class gets
        // 0 and the second gets 1. Registering a class again gives it a new type, and the old type's
        // binder stays mapped.
        Integer viewType = ((Map)this.binderRegistry.getValue()).size();
        ((Map)this.typeRegistry.getValue()).put(clazz.getName(), viewType);
        ((Map)this.binderRegistry.getValue()).put(viewType, binder);
    }

    /**
     * The new list is stored before afterChange runs, so the observer receives the previous list
     * as oldValue while the adapter already returns the new list.
     */
    public final void setCollection(List collection) {
        Intrinsics.checkNotNullParameter(collection, "<set-?>");
        AdapterChangeObserver delegate = this.itemsDelegate;
        KProperty property = PROPERTIES[0];
        delegate.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        Object oldValue = delegate.storage;
        delegate.storage = collection;
        delegate.afterChange(property, oldValue, collection);
    }

    @Override
    public final int a() {
        return this.getCollection().size();
    }

    public final List getCollection() {
        KProperty property = PROPERTIES[0];
        Extras delegate = this.itemsDelegate;
        delegate.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        return (List)delegate.storage;
    }
}
