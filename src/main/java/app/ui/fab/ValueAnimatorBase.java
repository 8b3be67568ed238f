/*
 * Animates a value on owner.b from what it is when the first frame arrives to the target given by
 * computeTranslation, passing each frame's value, cut to an int, to j(). The start is read from
 * getElevation, or is 0 when b is null. On end the target itself is applied and initialized is
 * cleared, so the next run reads both ends again.
 */
package app.ui.fab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import U1.m_2;

public abstract class ValueAnimatorBase extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {

    public boolean initialized;
    public float startValue;
    public float endValue;
    public final m_2 owner;

    public ValueAnimatorBase(m_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The end value is also cut to an int before it is passed to j.
        int elevation = (int) this.endValue;
        c2.g_2 shapeDrawable = this.owner.b;
        if (shapeDrawable != null) {
            shapeDrawable.j((float) elevation);
        }
        this.initialized = false;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The ends are fixed on the first frame, not when the animation is built, so they follow
        // the owner's state at that moment.
        if (!this.initialized) {
            c2.g_2 shapeDrawable = this.owner.b;
            this.startValue = shapeDrawable == null ? 0.0f : shapeDrawable.getElevation();
            this.endValue = computeTranslation();
            this.initialized = true;
        }
        float start = this.startValue;
        // For example, start 2, end 8 and fraction 0.9 give 7.4, which the int cast cuts to 7.
        int elevation = (int) (((this.endValue - start) * valueAnimator.getAnimatedFraction()) + start);
        c2.g_2 currentDrawable = this.owner.b;
        if (currentDrawable != null) {
            currentDrawable.j((float) elevation);
        }
    }

    public abstract float computeTranslation();
}
