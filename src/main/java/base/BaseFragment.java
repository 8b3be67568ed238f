package base;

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
 * subclasses) sets viewModelFactory, which is also this fragment's default ViewModelProvider factory
 * (getDefaultViewModelFactory). What a resume loads is loadOnResume: the screens that reload on every resume
 * override it.
 */
public abstract class BaseFragment<T extends FragmentBinding> extends Fragment {
    public T binding;
    public ViewModelFactory viewModelFactory;
    private boolean firstVisibleDone;

    public ViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return viewModelFactory != null ? viewModelFactory : super.getDefaultViewModelProviderFactory();
    }

    public N_2 getDefaultViewModelFactory() {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
        setupViews();
        setupObservers();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadOnResume();
    }

    /** What a resume loads: lazyLoad on the first resume only, unless a subclass reloads on every resume. */
    public void loadOnResume() {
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

    /** Short names of Fragment's requireContext, getResources, getChildFragmentManager. */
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
