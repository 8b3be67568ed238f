package app.base;

/** The app's base activity under the name PolicyActivity uses: see base.BaseActivity. */
public abstract class BaseActivity<VB extends viewbinding.FragmentBinding> extends base.BaseActivity<VB> {
}
