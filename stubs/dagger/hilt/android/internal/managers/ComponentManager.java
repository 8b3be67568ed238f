package dagger.hilt.android.internal.managers;

import android.app.Activity;

/**
 * Stand-in for Hilt's ActivityComponentManager (written by hand, no annotation processing): an activity's component is
 * the application's one component, which the Application hands out as a hilt.GeneratedComponent.
 */
public class ComponentManager implements hilt.GeneratedComponent {
    public final Activity activity;
    public final int kind;
    private Object component;

    public ComponentManager(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            if (!(activity.getApplication() instanceof hilt.GeneratedComponent)) {
                throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Found: "
                        + activity.getApplication().getClass());
            }
            component = ((hilt.GeneratedComponent) activity.getApplication()).generatedComponent();
        }
        return component;
    }
}
