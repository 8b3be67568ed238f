/*
 * Drawable.ConstantState with three behaviours selected by kind. Kind 0 returns the same b_2 from
 * every newDrawable() and reports no changing configurations. Kind 1 forwards to a wrapped
 * ConstantState and places each new drawable inside a fresh j0.e. Kind 2 builds a v1.b_2 around
 * this state. Calls a kind does not handle fall through to the platform defaults: for example,
 * kind 2 with a theme goes through super to newDrawable(Resources), and so still gets a v1.b_2.
 */
package app.ui.fab;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import U1.b_2;

public final class ConstantStateWrapper extends Drawable.ConstantState {
    public final int kind;
    public final Object delegate;

    public ConstantStateWrapper(b_2 drawable) {
        this.kind = 0;
        this.delegate = drawable;
    }

    @Override
    public boolean canApplyTheme() {
        switch (this.kind) {
            case 1:
                return ((Drawable.ConstantState) this.delegate).canApplyTheme();
            default:
                // For kinds 0 and 2 the platform default answers, and that default is false.
                return super.canApplyTheme();
        }
    }

    @Override
    public final int getChangingConfigurations() {
        switch (this.kind) {
            case 0:
                return 0;
            case 1:
                return ((Drawable.ConstantState) this.delegate).getChangingConfigurations();
            default:
                return 0;
        }
    }

    public ConstantStateWrapper(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Drawable newDrawable() {
        switch (this.kind) {
            case 0:
                // Kind 0 hands out the same instance, not a copy, so every caller shares its
                // state. Its newDrawable(Resources) also reaches this line through the super
                // default.
                return (b_2) this.delegate;
            case 1:
                j0.e wrapper = new j0.e(null, 0);
                Drawable drawable = ((Drawable.ConstantState) this.delegate).newDrawable();
                wrapper.b = drawable;
                // setCallback sends the inner drawable's invalidate and schedule calls to
                // wrapper.g.
                drawable.setCallback(wrapper.g);
                return wrapper;
            default:
                return new v1.b_2(this);
        }
    }

    @Override
    public Drawable newDrawable(Resources resources) {
        switch (this.kind) {
            case 1:
                j0.e wrapper = new j0.e(null, 0);
                Drawable drawable = ((Drawable.ConstantState) this.delegate).newDrawable(resources);
                wrapper.b = drawable;
                drawable.setCallback(wrapper.g);
                return wrapper;
            case 2:
                return new v1.b_2(this);
            default:
                return super.newDrawable(resources);
        }
    }

    @Override
    public Drawable newDrawable(Resources resources, Resources.Theme theme) {
        switch (this.kind) {
            case 1:
                j0.e wrapper = new j0.e(null, 0);
                Drawable drawable = ((Drawable.ConstantState) this.delegate).newDrawable(resources, theme);
                wrapper.b = drawable;
                drawable.setCallback(wrapper.g);
                return wrapper;
            default:
                return super.newDrawable(resources, theme);
        }
    }
}
