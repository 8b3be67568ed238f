package base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.N_2;
import androidx.lifecycle.ViewModelProvider;
import app.viewmodel.ViewModelFactory;
import viewbinding.FragmentBinding;

/**
 * The app's base fragment (app.base.BaseFragment is this class under another name). onCreateView inflates the
 * binding; onViewCreated runs initViewModel, setupViews and setupObservers; the first onResume runs lazyLoad.
 * Each hook has the several names the subclasses override (inflateBinding/createBinding, setupViews/initViews/
 * bindViews, initViewModel/bindViewModel, lazyLoad/loadData/onFirstVisible/initData). The injection (the Hilt-style
 * subclasses) sets viewModelFactory, which is also this fragment's default ViewModelProvider factory.
 * The fragment callbacks are also reachable under R8's names, which the subclasses override: w onCreate, x
 * onCreateView, J onViewCreated, K onViewStateRestored, F onResume, y onDestroy, u/v onAttach, B onGetLayoutInflater,
 * j getContext; E stands for Fragment's "super was called" flag, which those overrides set instead of calling super.
 */
public abstract class BaseFragment<T extends FragmentBinding> extends Fragment {
    public T binding;
    public ViewModelFactory viewModelFactory;
    public boolean E;
    private boolean firstVisibleDone;

    public ViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return viewModelFactory != null ? viewModelFactory : super.getDefaultViewModelProviderFactory();
    }

    public N_2 U() {
        return (N_2) getDefaultViewModelProviderFactory();
    }

    public T inflateBinding(LayoutInflater inflater) {
        return createBinding(inflater);
    }

    public T createBinding(LayoutInflater inflater) {
        throw new IllegalStateException(getClass().getName() + " creates no view binding");
    }

    public void initViewModel() {
        bindViewModel();
    }

    public void bindViewModel() {
    }

    public void setupViews() {
        initViews();
    }

    public void initViews() {
        bindViews();
    }

    public void bindViews() {
    }

    public void setupObservers() {
    }

    public void lazyLoad() {
        loadData();
    }

    public void loadData() {
        onFirstVisible();
    }

    public void onFirstVisible() {
        initData();
    }

    public void initData() {
    }

    @Override
    public void onAttach(Context context) {
        v(context);
    }

    public void v(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Activity activity) {
        E = false;
        u(activity);
        if (E) {
            super.onAttach(activity);
        }
    }

    public void u(Activity activity) {
        E = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        E = false;
        w(savedInstanceState);
        if (E) {
            super.onCreate(savedInstanceState);
        }
    }

    public void w(Bundle savedInstanceState) {
        E = true;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return B(savedInstanceState);
    }

    public LayoutInflater B(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public Context getContext() {
        return j();
    }

    public Context j() {
        return super.getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return x(inflater, container, savedInstanceState);
    }

    public View x(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        J(view, savedInstanceState);
    }

    public void J(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
        setupViews();
        setupObservers();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        E = false;
        K(savedInstanceState);
        if (E) {
            super.onViewStateRestored(savedInstanceState);
        }
    }

    public void K(Bundle savedInstanceState) {
        E = true;
    }

    @Override
    public void onResume() {
        E = false;
        F();
        if (E) {
            super.onResume();
        }
    }

    public void F() {
        E = true;
        if (!firstVisibleDone) {
            firstVisibleDone = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        E = false;
        y();
        if (E) {
            super.onDestroy();
        }
    }

    public void y() {
        E = true;
    }

    /** R8's names of Fragment's requireContext, getResources, getChildFragmentManager. */
    public final Context O() {
        return requireContext();
    }

    public final Resources m() {
        return getResources();
    }

    public final FragmentManager i() {
        return getChildFragmentManager();
    }
}
