package app.base;

/** The app's base fragment under the name some fragments use: see base.BaseFragment. */
public abstract class BaseFragment<T extends viewbinding.FragmentBinding> extends base.BaseFragment<T> {
}
