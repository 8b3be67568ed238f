package dallero;

import app.span.PictureImageSpan;
import app.span.SpanType;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * A picture with a centred icon over it. The icon is the selected drawable when selected and
 * staticDrawable otherwise; nothing is added when it is null.
 */
public final class VideoSpan extends PictureImageSpan {

    public VideoSpan(Context context, Drawable drawable, Drawable extraDrawable, String source, int type, int width, int height, int offsetY) {
        super(context, drawable, extraDrawable, source, type, width, height, offsetY);
    }
    
    @Override
    public final SpanType getType() {
        return SpanType.Type_Video;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence paramCharSequence, int paramInt1, int paramInt2, float paramFloat, int paramInt3, int paramInt4, int paramInt5, Paint paramPaint) {
        // The picture is drawn first so the icon lands on top.
        super.draw(canvas, paramCharSequence, paramInt1, paramInt2, paramFloat, paramInt3, paramInt4, paramInt5, paramPaint);
        Drawable localDrawable;
        if (this.selected) {
            localDrawable = getSelectedDrawable();
        }else{
            localDrawable = staticDrawable;
        }
        if (localDrawable != null) {
            int m1 = getWidth(), n1 = getHeight();
            // Padding is removed to get the image origin. The icon is then centred by its
            // intrinsic size. Example: width 200 and a 48-wide icon give an offset of 76.
            int m2 = this.left - this.paddingLeft;
            int i1 = m2 + (m1 - localDrawable.getIntrinsicWidth()) / 2;
            int i2 = this.top - this.paddingTop;
            int i3 = i2 + (n1 - localDrawable.getIntrinsicHeight()) / 2;
            localDrawable.setBounds(i1, i3, i1 + localDrawable.getIntrinsicWidth(), i3 + localDrawable.getIntrinsicHeight());
            localDrawable.draw(canvas);
        }
    }
    public Drawable staticDrawable;

}
