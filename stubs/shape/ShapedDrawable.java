// Stand-in for Material's com.google.android.material.shape.MaterialShapeDrawable under its renamed name: state
// stands for its private drawableState; invalidateSelf and onStateChange hand the stroke written there on to
// MaterialShapeDrawable's setStrokeWidth / setStrokeColor.
package shape;

import com.google.android.material.shape.MaterialShapeDrawable;

public class ShapedDrawable extends MaterialShapeDrawable implements ShapeModelTarget {
    public final ShapedDrawableState state = new ShapedDrawableState();

    public ShapedDrawable(ShapeModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
        state.strokeWidth = getStrokeWidth();
        state.strokeColor = getStrokeColor();
    }

    @Override
    public void invalidateSelf() {
        if (state != null && state.strokeWidth != getStrokeWidth()) {
            setStrokeWidth(state.strokeWidth);
            return;
        }
        super.invalidateSelf();
    }

    @Override
    public boolean onStateChange(int[] drawableState) {
        if (state != null && state.strokeColor != getStrokeColor()) {
            setStrokeColor(state.strokeColor);
            return true;
        }
        return super.onStateChange(drawableState);
    }
}
