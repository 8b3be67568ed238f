/*
 * Holds reusable paints, a path and black shadow colours with falling alpha, plus shared gradient
 * stop arrays.
 */
package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import color.CategoryWithStateKey;

public final class ShadowPaints {
    /**
     * The colour arrays start zero-filled and are sized to match their position arrays: three and
     * four stops.
     */
    public static final int[] SHADOW_COLORS = new int[3];
    public static final float[] SHADOW_POSITIONS = {0f, 0.5f, 1f};
    public static final int[] BORDER_COLORS = new int[4];
    public static final float[] BORDER_POSITIONS = {0f, 0f, 0.5f, 1f};
    public final Paint clearPaint;
    public final Paint shadowPaint;
    public final Paint blurPaint;
    public final Paint outlinePaint;
    public int ambientColor = CategoryWithStateKey.withAlpha(0xFF000000, 68); //0.26f
    public int penumbraColor = CategoryWithStateKey.withAlpha(0xFF000000, 20); //0.08
    public int umbraColor = CategoryWithStateKey.withAlpha(0xFF000000, 0);
    public final Path path;

    public ShadowPaints() {
        path = new Path();
        clearPaint = new Paint();
        shadowPaint = new Paint();
        // The paint takes ambientColor's value now, so changing the field later does not change
        // the paint.
        shadowPaint.setColor(ambientColor);
        clearPaint.setColor(Color.TRANSPARENT);
        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        // outlinePaint copies blurPaint's dither flag and fill style as they are at this point.
        outlinePaint = new Paint(blurPaint);
    }

}
