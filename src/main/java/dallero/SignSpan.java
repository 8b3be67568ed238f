/*
 * Draws one image in a text line, centred vertically between the line top and the baseline, and
 * reports the sign type. getSize makes the line taller when the image exceeds the font height, and
 * draw records the image's padded top-left in left and top.
 */
package dallero;

import app.span.InteractiveImageSpan;
import app.span.SpanType;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;

public final class SignSpan extends InteractiveImageSpan {

    public SignSpan(Context context, Drawable drawable, String source, int type, int width, int height, int offsetY, int mExtraWidth) {
        super(context, drawable, source, type, width, height, offsetY, mExtraWidth);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int lineTop, int baseline, int lineBottom, Paint paint) {
        Drawable drawable = this.imageDrawable;
        canvas.save();
        // Centre the drawable between the line top and the baseline
        int transY = (baseline - lineTop - drawable.getBounds().height()) / 2 + lineTop + mOffsetY;
        // Example: line top 0, baseline 40, image height 20 and mOffsetY 0 give transY 10.
        canvas.translate(x, transY);
        this.left = (((int) x) + this.paddingLeft);
        Log.i("test","transY + mTopPadding = "+transY +paddingTop);
        Log.i("test","get Height = "+getHeight());
        this.top = transY+paddingTop;
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final SpanType getType() {
        return SpanType.Type_Sign;
    }

    @Override
    public final int getSize(Paint paint, CharSequence paramCharSequence, int paramInt1, int paramInt2, Paint.FontMetricsInt paramFontMetricsInt) {
        Rect localRect = imageDrawable.getBounds();
        // With no metrics, or an image that fits within descent minus ascent, the paint's metrics
        // are kept unchanged.
        if ((paramFontMetricsInt == null) || (localRect.height() <= paramFontMetricsInt.descent - paramFontMetricsInt.ascent)){
            if (paramFontMetricsInt != null) {
                paint.getFontMetricsInt(paramFontMetricsInt);
            }
        }else{
                // A taller image sets ascent and top to minus its bottom, and descent and bottom
                // to 0, so it sits wholly above the baseline; e.g. bottom 60 gives ascent -60.
                paramFontMetricsInt.ascent = (-localRect.bottom);
                paramFontMetricsInt.descent = 0;
                paramFontMetricsInt.top = paramFontMetricsInt.ascent;
                paramFontMetricsInt.bottom = 0;
        }
        // The width is the bounds' right edge, which equals the width when the bounds start at 0.
        return localRect.right;
    }



}
