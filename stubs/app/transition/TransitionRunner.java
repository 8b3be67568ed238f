package app.transition;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/**
 * Stand-in for androidx.transition's TransitionManager.beginDelayedTransition under a renamed name;
 * without a scene root there is nothing to animate.
 */
public final class TransitionRunner {
    private TransitionRunner() {
    }

    public static void begin(ViewGroup sceneRoot, Transition transition) {
        if (sceneRoot != null) {
            TransitionManager.beginDelayedTransition(sceneRoot, transition);
        }
    }
}
