package app.transition;

import androidx.transition.ChangeBounds;

/**
 * Stand-in for androidx.transition's ChangeBounds under a renamed name (the argument is unused).
 */
public class BoundsTransition extends ChangeBounds {
    public BoundsTransition(Object unused) {
    }
}
