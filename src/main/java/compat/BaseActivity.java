package compat;

/** The app's base activity under the name MainMemoActivity uses: see base.BaseActivity. */
public abstract class BaseActivity<VB extends viewbinding.FragmentBinding> extends base.BaseActivity<VB> {
}
