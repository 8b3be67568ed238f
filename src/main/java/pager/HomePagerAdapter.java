package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.adapter.AdapterChangeObserver;
import java.util.List;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * Pager adapter of the home screen's tabs. The pages live in fragmentsDelegate (an observable property: setting
 * it tells the pager). Only the page shown is resumed, so a page's first-show load runs when it is shown.
 */
public final class HomePagerAdapter extends FragmentPagerAdapter {
    public static final KProperty[] delegatedProperties = {
            new MutablePropertyReference1Impl(HomePagerAdapter.class, "fragments", "getFragments()Ljava/util/List;", 0)};
    public final AdapterChangeObserver fragmentsDelegate = new AdapterChangeObserver(1, this);

    public HomePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public final List getFragments() {
        return (List) fragmentsDelegate.storage;
    }

    @Override
    public int getCount() {
        return getFragments().size();
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) getFragments().get(position);
    }
}
