/*
 * Attaches Hilt's fragment component to HomeFragment. Each onAttach overload wraps the host
 * context once, then runs injectHomeFragment, which sets the view-model factory from the singleton
 * component and a new SharedHelper navigator. The component manager behind a() is created on first
 * use under componentLock. The wrapped context is returned by getContext and used for the layout
 * inflater.
 */
package app.notebook;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;
import di.DependencyProvider;
import di.FragmentComponentImpl;
import app.util.SharedHelper;

import cn.syvavel.memo.featureui.home.notebook.HomeFragment;

import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.h_2;

public abstract class HiltHomeFragmentBase<T extends l0.a_2> extends BaseFragment<T> implements m3.b_2 {

    /**
     * volatile so that a thread skipping the lock in a() never sees a partly built manager.
     */
    public volatile f_2 componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before injection starts, so a second onAttach call does not replace the injected factory
     * and navigator.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        h_2 wrapper = new h_2(inflater, this);
        return inflater.cloneInContext(wrapper);
    }

    public boolean contextInjected;

    public h_2 hiltContext;

    public final void ensureContext() {
        // Built once and reused afterwards; contextInjected is computed at the same time from the
        // raw context.
        if (this.hiltContext == null) {
            h_2 wrapper = new h_2(super.getContext(), this);
            this.hiltContext = wrapper;
            this.contextInjected = f4.a_2.m(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with the flag false, this returns null; in every other case it returns
        // the wrapper rather than the raw context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            ensureContext();
            return this.hiltContext;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        h_2 context = this.hiltContext;
        // Accepts the first attach, when no wrapper exists yet, or a reattach to the same activity
        // the wrapper was built for.
        boolean sameActivity = context == null || f_2.c(context) == activity;

        s3.a_2.d("onAttach called multiple times with different Context! Hilt Fragments " + "should not be retained.", new Object[0], sameActivity);
        ensureContext();
        injectHomeFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectHomeFragment();
    }

    @Override
    public final Object a() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }

        return this.componentManager.a();
    }

    public final void injectHomeFragment() {
        if (!this.injected) {
            this.injected = true;
            // The component from a() must implement HomeFragmentInjector, and this must be a
            // HomeFragment; otherwise a ClassCastException is thrown.
            HomeFragmentInjector injector = (HomeFragmentInjector) this.a();
            HomeFragment fragment = (HomeFragment) this;
            fragment.viewModelFactory = DependencyProvider.provide(((FragmentComponentImpl) injector).singletonComponent);
            // HomeFragmentAction reads this navigator for its search action and throws if it is
            // missing.
            fragment.navigator = new SharedHelper(16);
        }
    }
}
