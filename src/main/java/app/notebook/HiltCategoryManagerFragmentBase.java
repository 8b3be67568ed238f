/*
 * Attaches Hilt's fragment component to CategoryManagerFragment. On attach it wraps the host
 * context through ensureContext, then injects the fragment once with a view-model factory from the
 * singleton component and a new SharedHelper navigator. a() creates the component manager lazily
 * with double-checked locking, and injectFragment depends on it. getContext and
 * onGetLayoutInflater both hand out the wrapped context, so views inflated by the fragment see it.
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

import cn.syvavel.memo.featureui.home.notebook.CategoryManagerFragment;

import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.h_2;

public abstract class HiltCategoryManagerFragmentBase<T extends l0.a_2> extends BaseFragment<T> implements m3.b_2 {

    /**
     * volatile so the unsynchronized first check in a() sees a fully built manager that another
     * thread has published.
     */
    public volatile f_2 componentManager;

    public final Object componentLock;

    /**
     * Prevents a second injection when both onAttach overloads run or the fragment attaches again.
     */
    public boolean injected;

    public HiltCategoryManagerFragmentBase() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        h_2 wrapper = new h_2(inflater, this);
        return inflater.cloneInContext(wrapper);
    }

    /**
     * Computed from the raw context at the moment the wrapper is made; getContext uses it to
     * decide whether to return null.
     */
    public boolean contextInjected;

    public h_2 hiltContext;

    public final void ensureContext() {
        // The wrapper is built only once, so later attaches reuse it; this is why
        // onAttach(Activity) checks that the activity has not changed.
        if (this.hiltContext == null) {
            h_2 wrapper = new h_2(super.getContext(), this);
            this.hiltContext = wrapper;
            this.contextInjected = f4.a_2.m(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no raw context and the flag is false; otherwise it
        // builds the wrapper if needed and returns it instead of the raw context.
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
        // True on the first attach, when no wrapper exists yet, or when the wrapper's activity is
        // the new activity; the accompanying message describes the false case.
        boolean sameActivity = context == null || f_2.c(context) == activity;

        s3.a_2.d("onAttach called multiple times with different Context! Hilt Fragments " + "should not be retained.", new Object[0], sameActivity);
        ensureContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context contextManager) {
        super.onAttach(contextManager);
        ensureContext();
        injectFragment();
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

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The cast holds only if the manager's component implements
            // CategoryManagerFragmentInjector; a() builds the manager on first use.
            CategoryManagerFragmentInjector injector = (CategoryManagerFragmentInjector) this.a();
            // Assumes the concrete subclass is CategoryManagerFragment; any other subclass throws
            // ClassCastException here.
            CategoryManagerFragment fragment = (CategoryManagerFragment) this;
            fragment.viewModelFactory = DependencyProvider.provide(((FragmentComponentImpl) injector).singletonComponent);
            // Each injection creates a new SharedHelper(16); the meaning of the argument is
            // defined by SharedHelper.
            fragment.navigator = new SharedHelper(16);
        }
    }
}
