/*
 * Maps input in 0..1 onto a curve through evenly spaced keyframe values; inputs at or beyond
 * either end clamp to 0 or 1.
 */
package app.ui.animation;

import android.view.animation.Interpolator;

import helpers.StringUtils;

public abstract class KeyframeInterpolator implements Interpolator {
    public final float[] keyframes;
    public final float step;

    public KeyframeInterpolator(float[] keyframes) {
        this.keyframes = keyframes;
        this.step = 1.0f / (keyframes.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] frames = this.keyframes;
        // With 5 keyframes the step is 0.25, so input 0.6 gives segment 2 and fraction 0.4,
        // blending frames[2] and frames[3].
        int min = Math.min((int) ((frames.length - 1) * input), frames.length - 2);
        float step = this.step;
        float fraction = (input - (min * step)) / step;
        return StringUtils.lerp(frames[min + 1], frames[min], fraction, frames[min]);
    }
}
