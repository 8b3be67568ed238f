/*
 * Wires the dependencies of the rubbish-list fragment when it attaches. Both onAttach overloads
 * first build an h_2 context wrapper once through injectIfNeeded and then call injectFragment,
 * which runs only once. injectFragment casts the result of a() to RubbishFragmentInjector and
 * fills the subclass's viewModelFactory and navigator fields. a() creates its f_2 holder lazily
 * under a lock, and getContext hands out the wrapper instead of the raw context. Because
 * injectFragment casts this to RubbishFragment, the class only works as that fragment's
 * superclass.
 */
package app.notelist2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.util.SharedHelper;
import base.BaseFragment;
import binding.FragmentBinding;
import cn.syvavel.memo.featureui.settings.RubbishFragment;
import di.FragmentComponentImpl;
import di.Providers;

/**
 * {@link RubbishFragment} 的 Hilt 注入基类。
 */
public abstract class HiltRubbishFragmentBase<T extends FragmentBinding> extends BaseFragment<T> implements m3.b_2
{
    /** 包装后的 Fragment 上下文。*/
    public dagger.hilt.android.internal.managers.h_2 hiltOverrideContext;

    /** 为 true 时即使 super.getContext() 为空也返回包装后的上下文。*/
    public boolean isContextInjected;

    /** 延迟创建的组件管理器。*/
    public volatile dagger.hilt.android.internal.managers.f_2 viewModelComponent;

    /** 引入多线程访问的锁。*/
    public final Object viewModelComponentLock = new Object();

    /**
     * Guards injectFragment so that a repeated onAttach does not overwrite the fields injected the
     * first time.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries an h_2 built from the parent inflater and this fragment, so
        // views inflated through it get that context instead of the plain one.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.h_2(inflater, this));
    }

    public final void injectIfNeeded()
    {
        // Built only once, so later calls keep the first wrapper even if super.getContext() changes.
        if (hiltOverrideContext == null)
        {
            hiltOverrideContext = new dagger.hilt.android.internal.managers.h_2(super.getContext(), this);
            // Computed once from the same raw context; getContext relies on it to keep returning
            // the wrapper after super.getContext() becomes null.
            isContextInjected = f4.a_2.m(super.getContext());
        }
    }

    @Override
    public final Object a()
    {
        if (viewModelComponent == null)
        {
            // Double-checked creation: the volatile read skips the lock once the holder exists,
            // and the second check inside the lock stops two threads from each building an f_2.
            synchronized (viewModelComponentLock)
            {
                if (viewModelComponent == null)
                {
                    viewModelComponent = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return viewModelComponent.a();
    }


    /** 只注入一次依赖。*/
    public final void injectFragment()
    {
        if (!injected)
        {
            // The flag is set before the cast and provider call, so if either throws, injection is
            // not retried on a later attach.
            injected = true;
            RubbishFragmentInjector components = (RubbishFragmentInjector) a();

            final RubbishFragment _this = (RubbishFragment) this;
            {
                // The cast assumes a() returned a FragmentComponentImpl; the factory is taken from
                // its parent component.
                _this.viewModelFactory = Providers.provide(((FragmentComponentImpl) components).parentComponent);

                // navigator is a new SharedHelper(16) created here rather than obtained from the
                // component.
                _this.navigator = new SharedHelper(16);
            }
        }

    }

    /**
     * super.getContext() 为空且 isContextInjected 为 false 时返回 null，否则返回包装后的上下文。
     */
    @Override
    public final Context getContext() {
        // Example: before any attach, super.getContext() is null and the flag is false, so this
        // returns null without building the wrapper; after onAttach it returns the wrapper built
        // there.
        if (super.getContext() == null && !isContextInjected) {
            return null;
        }
        injectIfNeeded();
        return hiltOverrideContext;
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // The wrapper is read before injectIfNeeded runs; on a first attach it is still null, so
        // the check passes trivially.
        dagger.hilt.android.internal.managers.h_2 contextWrapper = hiltOverrideContext;
        boolean sameContext = false;
        if (contextWrapper == null) {
            sameContext = true;
        } else {
            // On a repeat attach, the check passes only when f_2.c on the existing wrapper returns
            // this very activity instance (reference comparison).
            if (dagger.hilt.android.internal.managers.f_2.c(contextWrapper) == activity) {
                sameContext = true;
            }
        }

        s3.a_2.d("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], sameContext);
        injectIfNeeded();

        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the same-activity check and goes straight to building the wrapper
        // and injecting.
        injectIfNeeded();

        injectFragment();
    }
}
