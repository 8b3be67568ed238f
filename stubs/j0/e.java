// Stand-in for androidx.vectordrawable's AnimatedVectorDrawableCompat under its short name (its delegate fields are
// package-private there): b the delegate drawable it draws, g the callback the delegate invalidates it through.
package j0;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class e extends Drawable {
    public Drawable b;
    public final Drawable.Callback g = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            invalidateSelf();
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            scheduleSelf(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            unscheduleSelf(what);
        }
    };

    /**
     * Ignores both arguments and leaves b null, so nothing is drawn until b is set, unlike
     * AnimatedVectorDrawableCompat.create, which inflates the resource.
     */
    public e(Context context, int resId) {
    }

    @Override
    public void draw(Canvas canvas) {
        if (b != null) {
            b.setBounds(getBounds());
            b.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (b != null) {
            b.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (b != null) {
            b.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return b != null ? b.getOpacity() : PixelFormat.TRANSPARENT;
    }
}
