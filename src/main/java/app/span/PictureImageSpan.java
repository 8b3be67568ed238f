/*
 * Draws a picture span on a line of its own. getSize sets the line's font metrics so the line
 * holds the picture above the baseline, and returns the advance. draw paints the picture, and the
 * overlay when selected, from the line top shifted by mOffsetY. It then stores left and top in
 * editor coordinates so that later touches can be matched with contains.
 */
package app.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A picture on a line of its own. The line is raised to the picture's height and the picture is
 * drawn from the line top; mExtraWidth widens the advance only.
 */
public class PictureImageSpan extends InteractiveImageSpan {

    /**
     * extraDrawable becomes the selection overlay, so getSelectedDrawable returns it in place of
     * the default translucent blue; mExtraWidth is 0 here.
     */
    public PictureImageSpan(Context context, Drawable drawable, Drawable extraDrawable, String source, int type, int width, int height, int offsetY) {
        super(context, drawable, source, type, width, height, offsetY, 0);
        this.selectedDrawable = extraDrawable;
    }

    public PictureImageSpan(Context context, Drawable drawable, String source, int type, int width, int height, int offsetY, int mExtraWidth) {
        super(context, drawable, source, type, width, height, offsetY, mExtraWidth);
    }

    @Override
    public SpanType getType() {
        return SpanType.Type_Picture;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect bounds = imageDrawable.getBounds();
        if (fm != null) {
            // For a picture 300 pixels high with mOffsetY 0, ascent and top become -300 and
            // descent and bottom 0, so the line reaches exactly the picture's height above the
            // baseline and nothing below it.
            fm.ascent = -bounds.height() - mOffsetY;
            fm.descent = 0;
            fm.top = fm.ascent;
            fm.bottom = 0;
        }
        // The advance is bounds.right, so a left bound above 0 adds width; a negative mExtraWidth
        // is treated as 0. Right 600 with extra 10 gives 610.
        return bounds.right + Math.max(mExtraWidth, 0);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int lineTop, int baseline, int lineBottom, Paint paint) {
        int transY = lineTop + mOffsetY;
        canvas.save();
        canvas.translate(x, transY);
        imageDrawable.draw(canvas);
        if (selected) {
            Drawable overlay = getSelectedDrawable();
            // The overlay takes the picture's current bounds on each draw, so it still fits after
            // resizeDrawable has changed them.
            overlay.setBounds(imageDrawable.getBounds());
            overlay.draw(canvas);
        }
        canvas.restore();
        // left and top stay 0 until the first draw, so contains only matches the real position
        // once the span has been drawn.
        this.left = (int) x + paddingLeft;
        this.top = transY + paddingTop;
    }
}
