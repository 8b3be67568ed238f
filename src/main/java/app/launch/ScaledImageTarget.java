/*
 * A load target that shows results in an ImageView. b and e put the given drawable straight into
 * the view, while h ignores its drawable. i shows the loaded bitmap, scaled down by scale when
 * scale is below 1.
 */
package app.launch;

import A1.b_2;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.ui.util.BitmapUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ScaledImageTarget extends b_2 {

    public final ImageView imageView;
    public final float scale;

    public ScaledImageTarget(ImageView imageView, float f) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        this.imageView = imageView;
        this.scale = f;
    }

    @Override
    public final void h(Drawable drawable) {
    }

    @Override
    public final void b(Drawable drawable) {
        this.imageView.setImageDrawable(drawable);
    }

    @Override
    public final void e(Drawable drawable) {
        this.imageView.setImageDrawable(drawable);
    }

    @Override
    public final void i(Object obj) {
        float f = this.scale;
        ImageView imageView = this.imageView;
        // A scale of 1 or more shows the bitmap as it is, so the image is never enlarged. For
        // example, 0.5 on an 800x600 bitmap yields a 400x300 copy.
        if (f < 1.0f) {
            Bitmap bitmap = (Bitmap) obj;
            // Reading scaleMatrix only touches the class; the scaling uses the new matrix below.
            Matrix matrix = BitmapUtils.scaleMatrix;
            Matrix matrix2 = new Matrix();
            matrix2.postScale(f, f);
            // The filter flag set to true smooths the scaled copy.
            imageView.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix2, true));
            return;
        }
        imageView.setImageBitmap((Bitmap) obj);
    }
}
