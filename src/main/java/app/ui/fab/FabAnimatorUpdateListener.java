/*
 * Updates one frame of a k_2 animation of the floating action button s. Alpha changes only over
 * the first 20% of the animated value. X and Y scale and the p field move linearly over the whole
 * run. The image matrix is recomputed by a(...) in the shared Matrix and then applied to the
 * button.
 */
package app.ui.fab;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import U1.k_2;

public final class FabAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final k_2 owner;
    public final float startAlpha;
    public final float endAlpha;
    public final float startScale;
    public final float endScale;
    public final float startScaleY;
    public final float startTranslation;
    public final float endTranslation;
    public final Matrix matrix;

    public FabAnimatorUpdateListener(k_2 owner, float startAlpha, float endAlpha, float startScale, float endScale,
                                     float startScaleY, float startTranslation, float endTranslation, Matrix matrix) {
        this.owner = owner;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startScale = startScale;
        this.endScale = endScale;
        this.startScaleY = startScaleY;
        this.startTranslation = startTranslation;
        this.endTranslation = endTranslation;
        this.matrix = matrix;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        k_2 impl = this.owner;
        FloatingActionButton fab = impl.s;
        // Alpha is clamped outside 0 to 0.2 and scaled inside it. For example, a value of 0.1
        // gives (0.1 - 0) / 0.2 = 0.5, so alpha is halfway from startAlpha to endAlpha.
        if (animatedFraction <= 0.0f) {
            fab.setAlpha(this.startAlpha);
        } else if (animatedFraction >= 0.2f) {
            fab.setAlpha(this.endAlpha);
        } else {
            fab.setAlpha(AnimationUtils.lerp(this.startAlpha, this.endAlpha, (animatedFraction - 0.0f) / 0.2f));
        }
        fab.setScaleX(AnimationUtils.lerp(this.startScale, this.endScale, animatedFraction));
        // Y starts from its own startScaleY but ends at endScale, the same end as X.
        fab.setScaleY(AnimationUtils.lerp(this.startScaleY, this.endScale, animatedFraction));
        // p and the value passed to a() are the same interpolation from startTranslation to
        // endTranslation at this fraction.
        impl.p = AnimationUtils.lerp(this.startTranslation, this.endTranslation, animatedFraction);
        float scale = AnimationUtils.lerp(this.startTranslation, this.endTranslation, animatedFraction);
        Matrix matrix = this.matrix;
        // The same Matrix is reused every frame: a() writes into it before setImageMatrix applies
        // it.
        impl.a(scale, matrix);
        fab.setImageMatrix(matrix);
    }
}
