package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for XPopup's LoadingPopupView (com.github.li-xiaojun:XPopup, JitPack only): a loading popup
 * with its progress bar (r), title (s) and spacer (t); u is its default animation duration.
 */
public class LoadingPopupView extends BasePopupView {
    public static int u = 300;
    public View r;
    public View s;
    public View t;

    public LoadingPopupView(Context context) {
        super(context);
    }

    public int getAnimationDuration() {
        return u;
    }
}
