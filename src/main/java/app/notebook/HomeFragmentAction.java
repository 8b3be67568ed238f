/*
 * Zero-argument actions for HomeFragment, picked by selection. Selection 0 builds the home pager
 * adapter on the child fragment manager, with a note list page followed by a notebook page. Any
 * other value logs a "searchbar" analytics event and calls k on the object from
 * com.bumptech.glide.d_2.o(fragment), passing a fixed id and the navigator's target. It throws if
 * the navigator was never injected.
 */
package app.notebook;

import androidx.fragment.app.FragmentManager;

import app.adapter.AdapterChangeObserver;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import base.BaseFragment;
import app.util.SharedHelper;
import pager.HomePagerAdapter;

import cn.syvavel.memo.featureui.home.notebook.HomeFragment;
import cn.syvavel.memo.featureui.home.notelist.NoteListFragment;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

public final class HomeFragmentAction extends Lambda implements Q3.a_2 {

    public final int selection;
    public final HomeFragment fragment;

    public HomeFragmentAction(HomeFragment fragment, int selection) {
        super(0);
        this.selection = selection;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        switch (this.selection) {
            case 0: {
                Object properties = HomePagerAdapter.delegatedProperties;
                // The child fragment manager makes the pages belong to HomeFragment rather than to
                // its activity.
                FragmentManager childManager = fragment.i();
                R3.h_2.e(childManager, "getChildFragmentManager(...)");
                HomePagerAdapter pagerAdapter = new HomePagerAdapter(childManager);
                // The order fixes page indices: 0 is NoteListFragment and 1 is NoteBooksFragment,
                // which ViewPagerTabClickListener depends on when it logs its event for page 1.
                List items = ArraysKt.asList(new BaseFragment[]{new NoteListFragment(), new NoteBooksFragment()});
                KProperty item = HomePagerAdapter.delegatedProperties[0];
                AdapterChangeObserver adapterChangeObserver = pagerAdapter.fragmentsDelegate;
                adapterChangeObserver.getClass();
                R3.h_2.f(item, "property");
                // Set the page list through the observable delegate.
                Object oldValue = adapterChangeObserver.storage;
                // Storage is written before afterChange is called with the old and new values, so
                // the change callback already sees the new list in place.
                adapterChangeObserver.storage = items;
                adapterChangeObserver.afterChange(item, oldValue, items);
                return pagerAdapter;
            }
            case 1: {
                MobclickAgent.onEvent(fragment.O(), "searchbar");
                SharedHelper navigator = fragment.navigator;
                // If the navigator was never injected, the method throws instead of returning.
                if (navigator != null) {
                    com.bumptech.glide.d_2.o(fragment).k(2131296694, null, (W.C_2) navigator.target);
                    return Unit.INSTANCE;
                }
                R3.h_2.l("navigator");
                throw null;
            }
            // Same steps as case 1, so every selection other than 0 behaves alike.
            default: {
                MobclickAgent.onEvent(fragment.O(), "searchbar");
                SharedHelper navigator = fragment.navigator;
                if (navigator != null) {
                    com.bumptech.glide.d_2.o(fragment).k(2131296694, null, (W.C_2) navigator.target);
                    return Unit.INSTANCE;
                }
                R3.h_2.l("navigator");
                throw null;
            }
        }
    }
}
