// Stand-in for Material's com.google.android.material.floatingactionbutton.FloatingActionButtonImpl (package-private
// there) under its short name, with the fields its animators use: s the button, r the animation state, l the running
// animator, p the image-matrix scale, h elevation, i hovered/focused and j pressed translation Z, b the shape
// drawable; a(scale, matrix) is calculateImageMatrixFromScale.
package U1;

import android.animation.Animator;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class k_2 {
    public final FloatingActionButton s;
    public int r;
    public Animator l;
    public float p = 1f;
    public float h;
    public float i;
    public float j;
    public c2.g_2 b;
    public int maxImageSize;

    public k_2(FloatingActionButton view) {
        this.s = view;
    }

    public final void a(float scale, Matrix matrix) {
        matrix.reset();
        Drawable drawable = s.getDrawable();
        if (drawable != null && maxImageSize != 0) {
            RectF drawableBounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF imageBounds = new RectF(0, 0, maxImageSize, maxImageSize);
            matrix.setRectToRect(drawableBounds, imageBounds, Matrix.ScaleToFit.CENTER);
            matrix.postScale(scale, scale, maxImageSize / 2f, maxImageSize / 2f);
        }
    }
}
