package app.transition;

import androidx.transition.TransitionSet;

/**
 * Stand-in for androidx.transition's TransitionSet under a renamed name.
 */
public class TransitionGroup extends TransitionSet {
    public TransitionGroup add(androidx.transition.Transition transition) {
        addTransition(transition);
        return this;
    }
}
