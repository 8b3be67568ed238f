/*
 * Base fragment that wires dependency injection for NoteListFragment. Either onAttach lazily
 * builds an h_2 context wrapper and then injects once. A component object, created once under a
 * lock, supplies the view-model factory, and a SharedHelper(16) becomes the navigator. getContext
 * and the layout inflater both hand out h_2 wrappers instead of the bare context. Subclasses must
 * be NoteListFragment, because injection casts this.
 */
package app.notelist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;
import binding.FragmentBinding;
import cn.syvavel.memo.featureui.home.notelist.NoteListFragment;
import components.ComponentOwner;
import contexts.ContextSupport;
import injection.ViewModelComponent;
import injection.ViewModelFactories;
import app.util.SharedHelper;

public abstract class HiltNoteListFragmentBase<T extends FragmentBinding> extends BaseFragment<T> implements ComponentOwner {
    public dagger.hilt.android.internal.managers.h_2 fragmentComponentManager;
    public boolean hasComponentContext;
    public volatile dagger.hilt.android.internal.managers.f_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.h_2(inflater, this));
    }

    public final void ensureComponentManager() {
        // Built once; later calls keep the first wrapper even if super.getContext() changes.
        if (this.fragmentComponentManager == null) {
            this.fragmentComponentManager = new dagger.hilt.android.internal.managers.h_2(super.getContext(), this);
            this.hasComponentContext = ContextSupport.hasComponentContext(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the volatile read skips the lock once the manager exists, and the second
        // check under componentLock stops two threads from each creating an f_2.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.generatedComponentManager.a();
    }

    public final void injectIfNeeded() {
        if (!this.injectionDone) {
            // Set before injecting, so whichever onAttach runs second does nothing here.
            this.injectionDone = true;
            // The component must implement both NoteListInjector and ViewModelComponent, because
            // it is cast to each.
            NoteListInjector injector = (NoteListInjector) generatedComponent();
            NoteListFragment noteListFragment = (NoteListFragment) this;
            noteListFragment.viewModelFactory = ViewModelFactories.create(((ViewModelComponent) injector).parent);
            noteListFragment.navigator = new SharedHelper(16);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while super.getContext() is null and no component context was recorded.
        if (super.getContext() == null && !this.hasComponentContext) {
            return null;
        }
        ensureComponentManager();
        return this.fragmentComponentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.h_2 contextWrapper = this.fragmentComponentManager;

        // True on the first attach, or when f_2.c of the existing wrapper returns this same
        // activity; the result and the message go to s3.a_2.d.
        boolean sameActivity = contextWrapper == null || dagger.hilt.android.internal.managers.f_2.c(contextWrapper) == activity;

        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        s3.a_2.d(message, new Object[0], sameActivity);
        ensureComponentManager();
        injectIfNeeded();
    }

    /**
     * The same two steps as the Activity overload, without the same-activity check.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }
}
