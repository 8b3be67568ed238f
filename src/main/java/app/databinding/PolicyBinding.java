/*
 * Holds the page's views. getRoot returns rootView, not the separate root field, so the two
 * FrameLayouts must be kept apart when the page changes.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** View binding of the policy page layout (activity_policy), as the generator would write it. */
public final class PolicyBinding implements app.binding.FragmentBinding {
    public final FrameLayout rootView;
    public final FrameLayout container;
    public final ProgressBar progressBar;
    public final FrameLayout root;
    public final WebView webView;

    /**
     * rootView, container and root are all FrameLayouts, so swapping them here compiles without
     * error.
     */
    public PolicyBinding(FrameLayout rootView, FrameLayout container, ProgressBar progressBar, FrameLayout root,
            WebView webView) {
        this.rootView = rootView;
        this.container = container;
        this.progressBar = progressBar;
        this.root = root;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
