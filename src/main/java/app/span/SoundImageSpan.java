/*
 * Draws a recording as a background bar, with the length or the played time on the left and the
 * recording time on the right. The source is split on '&' on each draw and on each getPath call,
 * so nothing parsed is kept. The caller sets timePlayed and selected from outside, and these
 * decide which text appears. The line metrics and hit-test position work as in the picture span.
 */
package app.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A recording: a bar with its length and recording time. The source is "path&length&time". While
 * it plays, timePlayed is shown in place of the length.
 */
public class SoundImageSpan extends InteractiveImageSpan {
    public String timePlayed = "";
    public boolean isPressed;
    public boolean needsRefresh;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SoundImageSpan(Context context, Drawable drawable, String source, int type, int width, int height, int offsetY, int mExtraWidth) {
        super(context, drawable, source, type, width, height, offsetY, mExtraWidth);
        textPaint.setColor(Color.DKGRAY);
        // The text is 35% of the bar height, so a bar 48 pixels high gets 16.8-pixel text.
        textPaint.setTextSize(height * 0.35f);
    }

    @Override
    public SpanType getType() {
        return SpanType.Type_Sound;
    }

    /**
     * The path part of the source, the file to play.
     */
    public String getPath() {
        // A source without '&' is returned whole as the path.
        return source.split("&")[0];
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect bounds = imageDrawable.getBounds();
        if (fm != null) {
            // The line holds the whole bar above the baseline, as in PictureImageSpan.
            fm.ascent = -bounds.height() - mOffsetY;
            fm.descent = 0;
            fm.top = fm.ascent;
            fm.bottom = 0;
        }
        return bounds.right + Math.max(mExtraWidth, 0);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int lineTop, int baseline, int lineBottom, Paint paint) {
        int transY = lineTop + mOffsetY;
        canvas.save();
        canvas.translate(x, transY);
        // The state is set before each draw: state_selected when selected, otherwise an empty
        // state, so a state-dependent background shows its matching look.
        imageDrawable.setState(selected ? new int[]{android.R.attr.state_selected} : new int[0]);
        imageDrawable.draw(canvas);
        // Missing fields become empty strings: "a.m4a&00:12" gives length "00:12" and an empty
        // recording time.
        String[] parts = source.split("&");
        String length = parts.length > 1 ? parts[1] : "";
        String recordTime = parts.length > 2 ? parts[2] : "";
        // timePlayed replaces the length only while the span is selected and timePlayed is
        // non-empty.
        String shown = selected && timePlayed != null && timePlayed.length() != 0 ? timePlayed : length;
        Rect bounds = imageDrawable.getBounds();
        // ascent is negative and descent positive, so subtracting their mean from half the bar
        // height centres the text vertically in the bar.
        float textY = bounds.height() / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
        canvas.drawText(shown, bounds.height() * 0.4f, textY, textPaint);
        // The recording time is right-aligned with the same margin as the left text, 0.4 of the
        // bar height: 19.2 pixels for a bar 48 high.
        canvas.drawText(recordTime, bounds.width() - textPaint.measureText(recordTime) - bounds.height() * 0.4f, textY, textPaint);
        canvas.restore();
        this.left = (int) x + paddingLeft;
        this.top = transY + paddingTop;
    }
}
