/*
 * Base class for SearchFragment that gives it a component-backed context and fills in its
 * dependencies when it attaches. Both onAttach overloads call initContext and then inject.
 * initContext builds componentContext once. inject gets the component through a(), which creates
 * componentManager lazily under double-checked locking. The injected flag makes injection happen
 * at most once per instance, and inject casts this to SearchFragment, so that is the only subclass
 * it can serve.
 */
package app.search.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseFragment;

import app.di.DependencyFactory;
import app.di.FragmentComponentImpl;

import app.util.SharedHelper;

import cn.syvavel.memo.featureui.home.search.SearchFragment;

import dagger.hilt.android.internal.managers.h_2;

public abstract class HiltSearchFragmentBase<T extends l0.a_2> extends BaseFragment<T> implements m3.b_2 {
    public h_2 componentContext;
    public boolean contextInjected;
    /**
     * The field is volatile so that a thread which sees a non-null manager outside the lock also
     * sees it fully built.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The returned inflater is a clone whose context is an h_2 made from the original inflater
        // and this fragment.
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    public final void initContext() {
        if (componentContext == null) {
            componentContext = new h_2(super.getContext(), this);
            // contextInjected keeps the result of f4.a_2.m for the base context, and getContext
            // checks it when the base context is null.
            contextInjected = f4.a_2.m(super.getContext());
        }
    }

    @Override
    public final Object a() {
        // The first null check skips the lock once the manager exists, and the second, inside the
        // lock, stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    public final void inject() {
        // The flag is set before the work, so a second attach does not overwrite viewModelFactory
        // and navigator.
        if (!this.injected) {
            this.injected = true;
            SearchFragmentInjector injector = (SearchFragmentInjector) a();
            SearchFragment searchFragment = (SearchFragment) this;
            // viewModelFactory is built from the parentComponent of the component cast to
            // FragmentComponentImpl, and navigator is a new SharedHelper(16).
            searchFragment.viewModelFactory = DependencyFactory.create(((FragmentComponentImpl) injector).parentComponent);
            searchFragment.navigator = new SharedHelper(16);
        }
    }

    @Override
    public final Context getContext() {
        // getContext returns null only when there is no base context and contextInjected is false.
        // Otherwise it makes sure componentContext exists and returns it.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        h_2 context = this.componentContext;
        // sameActivity is true when no componentContext exists yet, or when f_2.c of it is the
        // activity now being attached. The result is passed to s3.a_2.d together with the message.
        boolean sameActivity = context == null || dagger.hilt.android.internal.managers.f_2.c(context) == activity;
        s3.a_2.d("onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                new Object[0], sameActivity);
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }
}
