// Stand-in for Material's com.google.android.material.color.MaterialColors under its renamed name: getAttrInt hands
// on to MaterialColors.getColor(Context, int, int).
package resolver;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

public final class AttributeResolver {
    public static int getAttrInt(Context context, int attr, int defaultValue) {
        return MaterialColors.getColor(context, attr, defaultValue);
    }
}
