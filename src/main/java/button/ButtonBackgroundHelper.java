/*
 * Builds and updates a MaterialButton background as a RippleDrawable. Its content is an
 * InsetDrawable wrapping a two-layer LayerDrawable: layer 0 is a transparent shape stroked in a
 * surface color when checked, and layer 1 is the tinted, stroked background shape. A third shaped
 * drawable, kept in maskDrawable, is the ripple mask. updateBackground reads the shape, inset,
 * tint, stroke and ripple fields when it builds the layers. The getters later find the layers by
 * index, so updateShapeAppearance and updateColors only reach drawables after updateBackground has
 * run.
 */
package button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import drawable.DrawableTints;

import java.util.WeakHashMap;

import ripple.RippleColors;

import shape.ShapeModel;
import shape.ShapeModelTarget;
import shape.ShapedDrawable;
import shape.ShapedDrawableState;

import util.AttributeResolver;

import views.ViewDirectionHelper;
import views.ViewRegistry;

public final class ButtonBackgroundHelper {
    public int insetTop;
    public int insetBottom;
    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public int cornerRadius;

    public int strokeWidth;
    public int insetLeft;
    public int elevation;

    public int insetRight;

    public ShapeModel shapeAppearance;

    public RippleDrawable rippleDrawable;

    public ShapedDrawable maskDrawable;
    public final MaterialButton button;
    public boolean checked = false;
    /**
     * While this is false, setInsets rebuilds the whole background. Once it is true, new insets
     * are only stored.
     */
    public boolean backgroundReady = false;
    public boolean stateListEnabled = false;
    public boolean toggled = true;
    public boolean drawBackground;

    public ButtonBackgroundHelper(MaterialButton materialButton, ShapeModel materialShapeModel) {
        this.button = materialButton;
        this.shapeAppearance = materialShapeModel;
    }

    /**
     * Returns the third layer when the ripple has more than two layers, and otherwise the second.
     * It returns null before updateBackground has run. For the ripple built below, which has
     * content and a mask, the result is layer 1, the mask.
     */
    public final ShapeModelTarget getRippleMask() {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            return this.rippleDrawable.getNumberOfLayers() > 2 ? (ShapeModelTarget) this.rippleDrawable.getDrawable(2) : (ShapeModelTarget) this.rippleDrawable.getDrawable(1);
        }
        return null;
    }

    /**
     * Unwraps layer 0, the inset, to reach the LayerDrawable inside it. Passing false selects the
     * tinted background at index 1, and passing true selects the checked-stroke layer at index 0.
     * The result is null before updateBackground has created the ripple.
     */
    public final ShapedDrawable getMaterialShapeDrawable(boolean selected) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            InsetDrawable insetDrawable = (InsetDrawable) this.rippleDrawable.getDrawable(0);
            LayerDrawable drawables = (LayerDrawable) insetDrawable.getDrawable();
            return (ShapedDrawable) drawables.getDrawable(!selected ? 1 : 0);
        }
        return null;
    }

    /**
     * The model is stored first so the next updateBackground uses it. It is then pushed to
     * whichever of the three shaped drawables already exist.
     */
    public final void updateShapeAppearance(ShapeModel appearance) {
        this.shapeAppearance = appearance;
        if (getMaterialShapeDrawable(false) != null) {
            getMaterialShapeDrawable(false).setShapeAppearanceModel(appearance);
        }
        if (getMaterialShapeDrawable(true) != null) {
            getMaterialShapeDrawable(true).setShapeAppearanceModel(appearance);
        }
        if (getRippleMask() != null) {
            getRippleMask().setShapeAppearanceModel(appearance);
        }
    }

    /**
     * The padding is read before the insets change and then shifted by the change in the vertical
     * insets. For example, an old top inset of 6, a new top inset of 10 and a top padding of 12
     * give a new top padding of 16.
     */
    public final void setInsets(int newInsetTop, int newInsetBottom) {
        int top;
        int bottom;
        WeakHashMap weakHashMap = ViewRegistry.views;
        View view = this.button;
        int buttonPaddingStart = ViewDirectionHelper.getPaddingStart(view);
        int buttonPaddingTop = view.getPaddingTop();
        int buttonPaddingEnd = ViewDirectionHelper.getPaddingEnd(view);
        int buttonPaddingBottom = view.getPaddingBottom();
        top = this.insetTop;
        bottom = this.insetBottom;
        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;
        // When the background is not rebuilt here, the new insets take effect only at the next
        // updateBackground.
        if (!this.backgroundReady) {
            updateBackground();
        }
        // shift the padding by the change of the vertical insets
        ViewDirectionHelper.setPaddingRelative(view, buttonPaddingStart, buttonPaddingTop + newInsetTop - top, buttonPaddingEnd, buttonPaddingBottom + newInsetBottom - bottom);
    }

    public final void updateBackground() {
        // The background layer is tinted with backgroundTint, and also with tintMode when that is
        // set. It is stroked with strokeWidth and strokeColor.
        ShapedDrawable backgroundMaterial = new ShapedDrawable(this.shapeAppearance);
        MaterialButton button = this.button;
        backgroundMaterial.initializeElevationOverlay(button.getContext());
        DrawableTints.setTintList(backgroundMaterial, this.backgroundTint);
        PorterDuff.Mode tintMode = this.tintMode;
        if (tintMode != null) {
            DrawableTints.setTintMode(backgroundMaterial, tintMode);
        }
        float backgroundStrokeWidth = this.strokeWidth;
        ColorStateList backgroundStrokeColor = this.strokeColor;
        // The stroke fields are written straight into the drawable state, so invalidateSelf is
        // needed to redraw. onStateChange reapplies the state only when the stroke color reference
        // changes.
        backgroundMaterial.state.strokeWidth = backgroundStrokeWidth;
        backgroundMaterial.invalidateSelf();
        ShapedDrawableState backgroundState = backgroundMaterial.state;
        if (backgroundState.strokeColor != backgroundStrokeColor) {
            backgroundState.strokeColor = backgroundStrokeColor;
            backgroundMaterial.onStateChange(backgroundMaterial.getState());
        }
        // Tint 0 keeps this layer's fill transparent, so only its stroke shows. The stroke color
        // is the resolved theme color when checked and 0 otherwise.
        ShapedDrawable shapeMaterial = new ShapedDrawable(this.shapeAppearance);
        shapeMaterial.setTint(0);
        float shapeStrokeWidth = this.strokeWidth;
        int surfaceColor = 0;
        if (this.checked) {
            surfaceColor = AttributeResolver.resolveColor(button, 2130968848);
        }
        shapeMaterial.state.strokeWidth = shapeStrokeWidth;
        shapeMaterial.invalidateSelf();
        ColorStateList surfaceColorList = ColorStateList.valueOf(surfaceColor);
        ShapedDrawableState shapeState = shapeMaterial.state;
        if (shapeState.strokeColor != surfaceColorList) {
            shapeState.strokeColor = surfaceColorList;
            shapeMaterial.onStateChange(shapeMaterial.getState());
        }
        this.maskDrawable = new ShapedDrawable(this.shapeAppearance);
        DrawableTints.setTint(this.maskDrawable, -1);
        ColorStateList rippleColorStateList = RippleColors.sanitize(this.rippleColor);
        LayerDrawable backgroundLayerDrawable = new LayerDrawable(new Drawable[]{shapeMaterial, backgroundMaterial});
        // The insets apply only to the two shape layers. The mask is handed to the ripple
        // separately and is not wrapped in the inset.
        InsetDrawable insetDrawable = new InsetDrawable((Drawable) backgroundLayerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        this.rippleDrawable = new RippleDrawable(rippleColorStateList, insetDrawable, this.maskDrawable);
        button.setBackground(this.rippleDrawable);
        // Only the tinted background layer receives the elevation and the button's current
        // drawable state, so it matches the button's state right away instead of waiting for the
        // next state change.
        ShapedDrawable materialShapeDrawable = getMaterialShapeDrawable(false);
        if (materialShapeDrawable != null) {
            materialShapeDrawable.setElevation(this.elevation);
            materialShapeDrawable.setState(button.getDrawableState());
        }
    }

    /**
     * Reapplies only the stroke width and stroke colors to the existing layers, without rebuilding
     * anything. It does nothing before updateBackground, and it updates the checked layer only
     * when the background layer exists. Changes to tint, insets or ripple color are not picked up
     * here.
     */
    public final void updateColors() {
        ShapedDrawable materialShapeDrawable = getMaterialShapeDrawable(false);
        ShapedDrawable materialShapeDrawableOnChecked = getMaterialShapeDrawable(true);
        if (materialShapeDrawable != null) {
            float backgroundStrokeWidth = this.strokeWidth;
            ColorStateList backgroundStrokeColor = this.strokeColor;
            materialShapeDrawable.state.strokeWidth = backgroundStrokeWidth;
            materialShapeDrawable.invalidateSelf();
            ShapedDrawableState backgroundState = materialShapeDrawable.state;
            if (backgroundState.strokeColor != backgroundStrokeColor) {
                backgroundState.strokeColor = backgroundStrokeColor;
                materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
            }
            if (materialShapeDrawableOnChecked != null) {
                float checkedStrokeWidth = this.strokeWidth;
                int surfaceColor = 0;
                if (this.checked) {
                    surfaceColor = AttributeResolver.resolveColor(this.button, 2130968848);
                }
                materialShapeDrawableOnChecked.state.strokeWidth = checkedStrokeWidth;
                materialShapeDrawableOnChecked.invalidateSelf();
                ColorStateList surfaceColorList = ColorStateList.valueOf(surfaceColor);
                ShapedDrawableState checkedState = materialShapeDrawableOnChecked.state;
                if (checkedState.strokeColor != surfaceColorList) {
                    checkedState.strokeColor = surfaceColorList;
                    materialShapeDrawableOnChecked.onStateChange(materialShapeDrawableOnChecked.getState());
                }
            }
        }
    }
}
