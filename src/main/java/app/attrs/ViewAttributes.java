/*
 * Reads one boolean and three integer theme attributes plus the display density from the Context
 * once, at construction, into final fields. Each lookup is given false or 0 as its default
 * argument.
 */
package app.attrs;

import android.content.Context;

import com.bumptech.glide.c_2;

import resolver.AttributeResolver;

public final class ViewAttributes {
    /**
     * Math.round gives 5 here. The constructor does not read this constant.
     */
    public static final int DEFAULT_SCALE = (int) Math.round(5.1000000000000005);
    public final boolean enabled;
    public final int firstSize;
    public final int secondSize;
    public final int thirdSize;
    public final float density;

    public ViewAttributes(Context context) {
        boolean enabled = c_2.I(context, 2130969008, false);
        int firstSize = AttributeResolver.getAttrInt(context, 2130969007, 0);
        int secondSize = AttributeResolver.getAttrInt(context, 2130969006, 0);
        int thirdSize = AttributeResolver.getAttrInt(context, 2130968848, 0);
        float density = context.getResources().getDisplayMetrics().density;

        this.enabled = enabled;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.thirdSize = thirdSize;
        this.density = density;
    }
}
