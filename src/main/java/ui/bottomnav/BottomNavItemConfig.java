/*
 * Supplies the bottom navigation item layout and default margin resource ids to its superclass
 * through two overrides, and passes the context straight to the superclass constructor.
 */
package ui.bottomnav;

import android.content.Context;

import X1.c_2;
import cn.syvavel.memo.R;

public final class BottomNavItemConfig extends c_2 {

    @java.lang.Override
    @androidx.annotation.LayoutRes
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }

    @java.lang.Override
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }

    public BottomNavItemConfig(@org.jetbrains.annotations.NotNull
    Context context) {
        super(context);
    }
}
