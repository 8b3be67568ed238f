// Stand-in for Glide's renamed CustomTarget: h is onLoadCleared, b onLoadStarted, e onLoadFailed, i
// onResourceReady (of the bitmap the code's requests load).
package A1;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class b_2 extends CustomTarget<Bitmap> {
    public abstract void h(Drawable placeholder);

    public abstract void b(Drawable placeholder);

    public abstract void e(Drawable errorDrawable);

    public abstract void i(Object resource);

    @Override
    public void onLoadCleared(Drawable placeholder) {
        h(placeholder);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        b(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        e(errorDrawable);
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        i(resource);
    }
}
