/*
 * Animator listener with two modes, chosen by constructor. With a k_2 owner (kind 0), on start it
 * shows owner.s, sets r to 1 and stores the animator in l. On end it clears r and l, and hides s
 * only when the run was not cancelled. With an A target (kind 1), an end after a cancel only
 * resets the flag. Otherwise A is set to 0 and d(0) is called when the animated value of z is 0,
 * or A is set to 2 and s is invalidated.
 */
package app.ui.fab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.A;

import U1.k_2;

public final class AnimationStateListener extends AnimatorListenerAdapter {

    public final int kind;
    public final Object target;
    /**
     * On Android a cancel is followed by onAnimationEnd, so this flag lets the end handler tell
     * the two apart. Kind 0 clears it on start and kind 1 clears it on the end that follows a
     * cancel.
     */
    public boolean cancelled;

    public AnimationStateListener(k_2 impl) {
        this.kind = 0;
        this.target = impl;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                this.cancelled = true;
                break;
            default:
                this.cancelled = true;
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                k_2 impl = (k_2) this.target;
                // r and l are reset on every end, but s is only hidden (4) when the run
                // was not cancelled.
                impl.r = 0;
                impl.l = null;
                if (!this.cancelled) {
                    impl.s.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                A scroller = (A) this.target;
                if (this.cancelled) {
                    this.cancelled = false;
                } else if (((Float) scroller.z.getAnimatedValue()).floatValue() == 0.0f) {
                    scroller.A = 0;
                    scroller.d(0);
                } else {
                    scroller.A = 2;
                    scroller.s.invalidate();
                }
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                k_2 impl = (k_2) this.target;
                impl.s.setVisibility(View.VISIBLE);
                impl.r = 1;
                impl.l = animator;
                this.cancelled = false;
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    public AnimationStateListener(A scroller) {
        this.kind = 1;
        this.target = scroller;
        this.cancelled = false;
    }
}
