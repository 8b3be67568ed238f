// Stand-in for Material's com.google.android.material.badge.BadgeDrawable (its constructor is private) under its short
// name: a drawable over a real BadgeDrawable; e hands on to updateBadgeCoordinates.
package H1;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.badge.BadgeDrawable;

public class a_2 extends Drawable {
    public final BadgeDrawable badge;

    public a_2(Context context) {
        badge = BadgeDrawable.create(context);
    }

    public final void e(View anchorView, FrameLayout customBadgeParent) {
        badge.updateBadgeCoordinates(anchorView, customBadgeParent);
    }

    @Override
    public void draw(Canvas canvas) {
        badge.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        badge.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        badge.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return badge.getOpacity();
    }
}
