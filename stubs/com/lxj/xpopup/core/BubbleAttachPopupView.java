package com.lxj.xpopup.core;

import android.content.Context;

/**
 * Stand-in for XPopup's BubbleAttachPopupView (com.github.li-xiaojun:XPopup, JitPack only): a popup in
 * a bubble beside its attached view; t() places the bubble (doAttach); s is isShowUp (the bubble above its view).
 */
public class BubbleAttachPopupView extends HorizontalAttachPopupView {
    public boolean s;

    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    public void t() {
        requestLayout();
    }
}
