/*
 * Attaches Hilt's fragment component to NoteBooksFragment. Attach first builds a context wrapper
 * once, then injectFragmentBase injects the view-model factory from the singleton component and a
 * new SharedHelper navigator, a single time only. a() lazily creates the component manager with
 * double-checked locking on componentLock. getContext and onGetLayoutInflater expose the wrapper
 * instead of the host context.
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

import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.h_2;

public abstract class HiltNoteBooksFragmentBase<T extends l0.a_2> extends BaseFragment<T> implements m3.b_2 {

    /**
     * volatile so that the unsynchronized read in a() sees a completely constructed manager.
     */
    public volatile f_2 componentManager;

    public final Object componentLock;

    /**
     * Guards injectFragmentBase so that repeated attach calls inject only once.
     */
    public boolean injected;

    public HiltNoteBooksFragmentBase() {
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

    public boolean contextInjected;

    public h_2 hiltContext;

    public final void ensureContext() {
        // The wrapper is created only on the first call; a later reattach keeps the first wrapper.
        if (this.hiltContext == null) {
            h_2 wrapper = new h_2(super.getContext(), this);
            this.hiltContext = wrapper;
            this.contextInjected = f4.a_2.m(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no raw context and the flag is false; otherwise it
        // returns the wrapper.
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
        // True when no wrapper exists yet or when the wrapper belongs to this same activity; the
        // message describes what a false value means.
        boolean sameActivity = context == null || f_2.c(context) == activity;

        s3.a_2.d("onAttach called multiple times with different Context! Hilt Fragments " + "should not be retained.", new Object[0], sameActivity);
        ensureContext();
        injectFragmentBase();
    }

    @Override
    public final void onAttach(Context contextManager) {
        super.onAttach(contextManager);
        ensureContext();
        injectFragmentBase();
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

    public final void injectFragmentBase() {
        if (!this.injected) {
            this.injected = true;
            // The casts require the component to implement NoteBooksFragmentInjector and this to
            // be a NoteBooksFragment; otherwise ClassCastException is thrown.
            NoteBooksFragmentInjector injector = (NoteBooksFragmentInjector) this.a();
            NoteBooksFragment fragment = (NoteBooksFragment) this;
            fragment.viewModelFactory = DependencyProvider.provide(((FragmentComponentImpl) injector).singletonComponent);
            // Each injection gets a fresh SharedHelper(16).
            fragment.navigator = new SharedHelper(16);
        }
    }
}
