package databinding;

import android.view.View;
import android.widget.FrameLayout;

/** View binding of the splash layout (activity_splash), as the generator would write it. */
public final class SplashBinding implements app.binding.FragmentBinding {
    public final FrameLayout rootView;
    public final FrameLayout container;

    public SplashBinding(FrameLayout rootView, FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
