/*
 * Inflates or binds the main screen layout and exposes its FrameLayout root and the navigation
 * host container. inflate always inflates detached and then adds the root itself when asked. bind
 * looks up the host view and fails with a NullPointerException naming the missing resource ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;
import cn.syvavel.memo.R;

/** View binding of the main screen layout (activity_main), as the generator would write it. */
public final class ActivityMainBinding implements app.binding.FragmentBinding {
    public final FrameLayout rootView;
    public final FragmentContainerView navHost;

    private ActivityMainBinding(FrameLayout rootView, FragmentContainerView navHost) {
        this.rootView = rootView;
        this.navHost = navHost;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root rather than the parent, which bind
        // needs.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true, so the one-argument inflate never adds
            // the root to a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        FragmentContainerView navHost = rootView.findViewById(R.id.nav_host);
        if (navHost == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.nav_host)));
        }
        // The cast requires the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException here.
        return new ActivityMainBinding((FrameLayout) rootView, navHost);
    }
}
