// Stand-in for Material's com.google.android.material.color.MaterialColors under its renamed name: resolveColor
// hands on to MaterialColors.getColor(View, int).
package util;

import android.view.View;

import com.google.android.material.color.MaterialColors;

public final class AttributeResolver {
    public static int resolveColor(View view, int colorAttr) {
        return MaterialColors.getColor(view, colorAttr);
    }
}
