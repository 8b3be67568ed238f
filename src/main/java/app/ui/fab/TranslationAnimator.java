/*
 * Supplies the target value for ValueAnimatorBase from fields of the m_2 owner: h plus i in mode
 * 0, h plus j in mode 1, and h alone for any other mode.
 */
package app.ui.fab;

import U1.k_2;
import U1.m_2;

public final class TranslationAnimator extends ValueAnimatorBase {

    public final m_2 owner2;

    public final int mode;

    public TranslationAnimator(m_2 impl, int mode) {
        super(impl);
        this.mode = mode;
        this.owner2 = impl;
    }

    @Override
    public final float computeTranslation() {
        switch (this.mode) {
            case 0:
                k_2 impl = this.owner2;
                return impl.h + impl.i;
            case 1:
                k_2 impl2 = this.owner2;
                return impl2.h + impl2.j;
            default:
                return this.owner2.h;
        }
    }
}
