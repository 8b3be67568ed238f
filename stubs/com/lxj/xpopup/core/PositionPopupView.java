package com.lxj.xpopup.core;

import android.content.Context;

/**
 * Stand-in for XPopup's PositionPopupView (com.github.li-xiaojun:XPopup, JitPack only): a popup placed
 * at a given position; r is its default animation duration.
 */
public class PositionPopupView extends BasePopupView {
    public static int r = 300;

    public PositionPopupView(Context context) {
        super(context);
    }
}
