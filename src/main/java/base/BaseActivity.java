package base;

import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import app.viewmodel.ViewModelFactory;
import dagger.hilt.android.internal.managers.ComponentManager;
import hilt.GeneratedComponent;
import viewbinding.FragmentBinding;

/**
 * The app's base activity (app.base.BaseActivity and compat.BaseActivity are this class under the other names the
 * activities use). The injector added in the subclass constructor sets viewModelFactory when the context becomes
 * available (in super.onCreate); then the binding is created and set as content, and the hooks run in this order:
 * onInjected, readArguments, onAfterBinding, initViewModel, bindView / onViewBound / setupViews / setupNavGraph,
 * onNavigationReady, initView, initListeners, initObservers, initData. Up navigation asks handleDeepLink first.
 * Each hook has the several names the subclasses override; the binding hook is createViewBinding, createBinding
 * or inflateBinding.
 */
public abstract class BaseActivity<VB extends FragmentBinding> extends AppCompatActivity implements GeneratedComponent {
    public ViewModelFactory viewModelFactory;
    public boolean injected;
    private VB binding;
    private volatile ComponentManager baseComponentManager;

    public final void addInjector(OnContextAvailableListener injector) {
        addOnContextAvailableListener(injector);
    }

    @Override
    public Object generatedComponent() {
        if (baseComponentManager == null) {
            synchronized (this) {
                if (baseComponentManager == null) {
                    baseComponentManager = new ComponentManager(this, 0);
                }
            }
        }
        return baseComponentManager.generatedComponent();
    }

    public VB getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInjected();
        readArguments(savedInstanceState);
        binding = createViewBinding();
        setContentView(binding.getRoot());
        onAfterBinding();
        initViewModel();
        bindView(savedInstanceState, binding);
        onViewBound(savedInstanceState, binding);
        setupViews(savedInstanceState, binding);
        setupNavGraph(savedInstanceState, binding);
        onNavigationReady();
        initView();
        initListeners();
        initObservers();
        initData();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return handleDeepLink() || super.onSupportNavigateUp();
    }

    public VB createViewBinding() {
        return createBinding();
    }

    public VB createBinding() {
        return inflateBinding();
    }

    public VB inflateBinding() {
        throw new IllegalStateException(getClass().getName() + " creates no view binding");
    }

    public void onInjected() {
    }

    public void readArguments(Bundle savedInstanceState) {
    }

    public void onAfterBinding() {
    }

    public void initViewModel() {
    }

    public void bindView(Bundle savedInstanceState, VB viewBinding) {
    }

    public void onViewBound(Bundle savedInstanceState, VB viewBinding) {
    }

    public void setupViews(Bundle savedInstanceState, VB viewBinding) {
    }

    public void setupNavGraph(Bundle savedInstanceState, VB viewBinding) {
    }

    public void onNavigationReady() {
    }

    public void initView() {
    }

    public void initListeners() {
    }

    public void initObservers() {
    }

    public void initData() {
    }

    /** The screen's own toolbar becomes its action bar; the screens title it in their layouts. */
    public void setupToolbar(androidx.appcompat.widget.Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    public boolean handleDeepLink() {
        return false;
    }
}
