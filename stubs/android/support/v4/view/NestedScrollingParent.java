package android.support.v4.view;

/**
 * Stand-in for the support library's NestedScrollingParent (com.android.support:support-compat, not
 * served here): SmartRefreshLayout (refresh-layout-kernel, built against the support library)
 * implements it; its methods are the platform ViewGroup's.
 */
public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
