/*
 * Base fragment that supplies a Hilt component and context wrapper to NewNoteFragment. getContext
 * and onGetLayoutInflater hand out ViewComponentManager.FragmentContextWrapper instances. a()
 * lazily builds one FragmentComponentManager and returns its generated component. Either onAttach
 * overload first creates the wrapper, then injects once. Injection casts this to NewNoteFragment,
 * so any other subclass fails with ClassCastException.
 */
package app.newnote.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import app.base.BaseFragment;
import app.binding.FragmentBinding;
import app.viewmodel.ViewModelComponent;
import app.viewmodel.ViewModelProvider;
import app.util.SharedHelper;
import app.util2.AppUtils;
import app.image.DateUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;

public abstract class HiltNewNoteFragmentBase<T extends FragmentBinding>
        extends BaseFragment<T>
        implements m3.b_2 {
    /**
     * Created once by initComponentManager and then returned by every getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Captured when the wrapper is built; lets getContext keep returning the wrapper after the
     * fragment's own context is gone.
     */
    public boolean hasContextWrapper;
    /**
     * Volatile so the unlocked first null check in a() sees a fully built manager, as
     * double-checked locking requires.
     */
    public volatile FragmentComponentManager componentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the cloned inflater in a new wrapper; componentManager is not reused
        // here.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void initComponentManager() {
        // The null guard means later attaches reuse the first wrapper, which is what
        // onAttach(Activity) compares against.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new ViewComponentManager.FragmentContextWrapper(context, this);
            hasContextWrapper = DateUtils.hasBaseContext(super.getContext());
        }
    }

    @Override
    public final Object a() {
        // Double-checked locking: only the first caller that sees null takes the lock and builds
        // the manager.
        if (componentCache == null) {
            synchronized (componentLock) {
                if (componentCache == null) {
                    componentCache = new FragmentComponentManager(this);
                }
            }
        }
        // generatedComponent is called on every invocation; only the manager itself is cached.
        return componentCache.generatedComponent();
    }

    public final void injectFragment() {
        // Both onAttach overloads call this method, so the flag keeps injection to one time.
        if (!injected) {
            injected = true;
            ComponentEntryPoint cep = (ComponentEntryPoint) a();
            NewNoteFragment fragment = (NewNoteFragment) this;
            // Runs at most once per instance, so the factory and the new SharedHelper are set
            // once.
            fragment.viewModelFactory =
                    ViewModelProvider.create(((ViewModelComponent) cep).factory);
            fragment.noteBinder = new SharedHelper(16);
        }
    }

    @Override
    public final Context getContext() {
        // When hasContextWrapper is set, the wrapper is returned even after super.getContext() becomes
        // null.
        if (super.getContext() == null && !hasContextWrapper) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        // z stays true on a first attach, because componentManager is still null then; it becomes
        // false only when the wrapper's activity differs from the one passed in.
        boolean z = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper result = componentManager;
        if (result != null && FragmentComponentManager.findActivity(result) != activity) {
            z = false;
        }
        AppUtils.checkState(
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.",
                new Object[0],
                z);
        // Same order as onAttach(Context): wrapper first, then the one-time injection.
        initComponentManager();
        injectFragment();
    }

    /**
     * Registers a result launcher (the Activity Result API's registerForActivityResult, arguments
     * the other way round); call it before the fragment is created.
     */
    public final ActivityResultLauncher registerForResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return registerForActivityResult(contract, callback);
    }

    @Override
    public final void onAttach(Context context) {
        // Uses the same sequence as the Activity overload, minus the reattachment check.
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }
}
