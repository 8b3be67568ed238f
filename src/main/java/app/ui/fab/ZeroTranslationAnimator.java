/*
 * A ValueAnimatorBase whose target is always 0, so each run moves the value from its current
 * elevation down to 0.
 */
package app.ui.fab;

import U1.m_2;

public final class ZeroTranslationAnimator extends ValueAnimatorBase {
    @Override
    public final float computeTranslation() {
        return 0.0f;
    }

    public ZeroTranslationAnimator(m_2 impl) {
        super(impl);
    }
}
