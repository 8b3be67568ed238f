/*
 * Draws a picture span and then centres an icon over it: the selected drawable when the span is
 * selected, otherwise staticDrawable, and no icon when that is null. The span reports the video
 * type.
 */
package dallero;

import app.span.PictureImageSpan;
import app.span.SpanType;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public final class VideoSpan extends PictureImageSpan {

    public VideoSpan(Context context, Drawable drawable, Drawable extraDrawable, String source, int type, int width, int height, int offsetY) {
        super(context, drawable, extraDrawable, source, type, width, height, offsetY);
    }
    
    @Override
    public final SpanType getType() {
        return SpanType.Type_Video;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int lineTop, int baseline, int lineBottom, Paint paint) {
        super.draw(canvas, text, start, end, x, lineTop, baseline, lineBottom, paint);
        Drawable localDrawable;
        if (this.selected) {
            localDrawable = getSelectedDrawable();
        }else{
            localDrawable = staticDrawable;
        }
        if (localDrawable != null) {
            int width = getWidth(), height = getHeight();
            // Taking the padding off left and top gives the image's corner. The icon is centred
            // from there, e.g. width 200 and icon width 48 put it 76 to the right.
            int imageLeft = this.left - this.paddingLeft;
            int iconLeft = imageLeft + (width - localDrawable.getIntrinsicWidth()) / 2;
            int imageTop = this.top - this.paddingTop;
            int iconTop = imageTop + (height - localDrawable.getIntrinsicHeight()) / 2;
            // These bounds are canvas coordinates, since no translate is applied around this draw.
            localDrawable.setBounds(iconLeft, iconTop, iconLeft + localDrawable.getIntrinsicWidth(), iconTop + localDrawable.getIntrinsicHeight());
            localDrawable.draw(canvas);
        }
    }
    /**
     * The icon for the unselected state; null draws no icon.
     */
    public Drawable staticDrawable;

}
