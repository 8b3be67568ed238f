// Stand-in for Material's com.google.android.material.ripple.RippleUtils under its renamed name: sanitize hands on
// to RippleUtils.sanitizeRippleDrawableColor.
package ripple;

import android.content.res.ColorStateList;

import com.google.android.material.ripple.RippleUtils;

public final class RippleColors {
    public static ColorStateList sanitize(ColorStateList rippleColor) {
        return RippleUtils.sanitizeRippleDrawableColor(rippleColor);
    }
}
