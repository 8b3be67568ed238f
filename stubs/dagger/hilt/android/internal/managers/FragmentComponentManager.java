package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.fragment.app.Fragment;

/** Stand-in for Hilt's FragmentComponentManager (written by hand): a fragment's component is its host activity's. */
public class FragmentComponentManager implements hilt.GeneratedComponent {
    private final Fragment fragment;
    private Object component;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            if (fragment.getHost() == null) {
                throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
            }
            if (!(fragment.getHost() instanceof hilt.GeneratedComponent)) {
                throw new IllegalStateException("Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: "
                        + fragment.getHost().getClass());
            }
            // Hands back the host's own component as the fragment's, where Hilt builds a separate
            // fragment component from the host's one.
            component = ((hilt.GeneratedComponent) fragment.getHost()).generatedComponent();
        }
        return component;
    }

    /** The activity under a (possibly wrapped) context. */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
