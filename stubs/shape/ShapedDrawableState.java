// Stand-in for Material's MaterialShapeDrawable.MaterialShapeDrawableState (the drawable's private drawableState)
// under its renamed name: the stroke width and colour a ShapedDrawable hands on to MaterialShapeDrawable.
package shape;

import android.content.res.ColorStateList;

public final class ShapedDrawableState {
    public float strokeWidth;
    public ColorStateList strokeColor;
}
