package ui.bottomnav;

import android.content.Context;

import X1.c_2;

/**
 * Supplies fixed resource ids for the item layout and the default item margin.
 */
public final class BottomNavItemConfig extends c_2 {

    @java.lang.Override
    @androidx.annotation.LayoutRes
    public int getItemLayoutResId() {
        return 2131492927;
    }

    @java.lang.Override
    public int getItemDefaultMarginResId() {
        return 2131165311;
    }

    public BottomNavItemConfig(@org.jetbrains.annotations.NotNull
    Context context) {
        super(context);
    }
}
