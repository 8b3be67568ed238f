package app.transition;

import androidx.transition.Fade;

/**
 * Stand-in for androidx.transition's Fade under a renamed name.
 */
public class FadeTransition extends Fade {
}
