package app.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * A span that stands for one note tag and draws it as an image. left and top are set by draw in
 * the editor's coordinates (paddingLeft and paddingTop added), so a touch can be tested with
 * contains.
 */
public abstract class InteractiveImageSpan extends ReplacementSpan {
    public final Context context;
    public Drawable imageDrawable;
    public Drawable selectedDrawable;
    public final String source;
    public final int type;
    public int mExpectedWidth;
    public int mExpectedHeight;
    public int mOffsetY;
    public int mExtraWidth;
    public int left;
    public int top;
    public int paddingLeft;
    public int paddingTop;
    public boolean selected;

    public InteractiveImageSpan(Context context, Drawable drawable, String source, int type, int width, int height, int offsetY, int mExtraWidth) {
        this.context = context;
        this.imageDrawable = drawable;
        this.source = source;
        this.type = type;
        this.mExpectedWidth = width;
        this.mExpectedHeight = height;
        this.mOffsetY = offsetY;
        this.mExtraWidth = mExtraWidth;
        // A drawable without bounds takes the expected size.
        if (drawable != null && drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, width, height);
        }
    }

    public Drawable getDrawable() {
        return imageDrawable;
    }

    /**
     * The overlay drawn over a selected image: a translucent blue unless one was given.
     */
    public Drawable getSelectedDrawable() {
        if (selectedDrawable == null) {
            selectedDrawable = new ColorDrawable(0x553F7FBF);
        }
        return selectedDrawable;
    }

    public String getSource() {
        return source;
    }

    public abstract SpanType getType();

    public SpanType getTypeAt(int x, int y) {
        return getType();
    }

    public int getWidth() {
        return imageDrawable.getBounds().width();
    }

    public int getHeight() {
        return imageDrawable.getBounds().height();
    }

    public boolean contains(int x, int y) {
        return x >= left && x <= left + getWidth() && y >= top && y <= top + getHeight();
    }

    public InteractiveImageSpan getSpanAt(int x, int y) {
        return contains(x, y) ? this : null;
    }

    public String getSourceAt(int x, int y) {
        return contains(x, y) ? source : null;
    }

    /**
     * Only a picture group has sub spans; every other span answers -1.
     */
    public int getSubSpanIndex(InteractiveImageSpan subSpan) {
        return -1;
    }

    public int offsetFrom(InteractiveImageSpan subSpan) {
        return getSubSpanIndex(subSpan);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * A bitmap is scaled to cover width x height and cropped around its centre; any other drawable
     * only gets the new bounds.
     */
    public void resizeDrawable(int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        if (imageDrawable instanceof BitmapDrawable && ((BitmapDrawable) imageDrawable).getBitmap() != null) {
            Bitmap bitmap = ((BitmapDrawable) imageDrawable).getBitmap();
            float scale = Math.max(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
            int scaledWidth = Math.max(width, Math.round(bitmap.getWidth() * scale));
            int scaledHeight = Math.max(height, Math.round(bitmap.getHeight() * scale));
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
            Bitmap cropped = Bitmap.createBitmap(scaled, (scaledWidth - width) / 2, (scaledHeight - height) / 2, width, height);
            imageDrawable = new BitmapDrawable(context.getResources(), cropped);
        }
        imageDrawable.setBounds(0, 0, width, height);
    }
}
