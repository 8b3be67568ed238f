package android.support.v4.view;

/** Stand-in for the support library's NestedScrollingChild: refresh-layout-kernel tests views against it. */
public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
