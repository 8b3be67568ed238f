// Stand-in for androidx.core's androidx.core.graphics.ColorUtils under its renamed name: withAlpha hands on to
// ColorUtils.setAlphaComponent.
package color;

import androidx.core.graphics.ColorUtils;

public final class CategoryWithStateKey {
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
