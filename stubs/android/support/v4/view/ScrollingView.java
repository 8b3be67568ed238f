package android.support.v4.view;

/** Stand-in for the support library's ScrollingView: refresh-layout-kernel tests views against it. */
public interface ScrollingView extends androidx.core.view.ScrollingView {
}
