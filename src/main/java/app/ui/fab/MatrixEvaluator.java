/*
 * Interpolates between two Matrix values element by element for a k_2 animation, and stores the
 * raw fraction in k_2.p on each call. The returned tempMatrix is reused, so the next evaluate
 * overwrites each result.
 */
package app.ui.fab;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

import U1.k_2;

public final class MatrixEvaluator implements TypeEvaluator {
    public final float[] startValues = new float[9];
    public final float[] endValues = new float[9];
    public final Matrix tempMatrix = new Matrix();
    public final k_2 view;

    public MatrixEvaluator(k_2 impl) {
        this.view = impl;
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Matrix startMatrix = (Matrix) startValue;
        Matrix endMatrix = (Matrix) endValue;
        this.view.p = fraction;
        startMatrix.getValues(this.startValues);
        endMatrix.getValues(this.endValues);
        // Each of the nine endValues entries is replaced in place by D0.e.c of the end value,
        // start value, fraction and start value. The array is then loaded into tempMatrix.
        int i = 0;
        while (true) {
            float[] values = this.endValues;
            if (i >= values.length) {
                this.tempMatrix.setValues(values);
                return this.tempMatrix;
            }
            float to = values[i];
            float from = this.startValues[i];
            values[i] = D0.e.c(to, from, fraction, from);
            i++;
        }
    }
}
