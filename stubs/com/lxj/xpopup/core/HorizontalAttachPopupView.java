package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for XPopup's HorizontalAttachPopupView (com.github.li-xiaojun:XPopup, JitPack only): the body opens
 * beside the attached view (PopupInfo f), on its left unless the position says Right, moved by the offsets and
 * kept inside the window.
 */
public class HorizontalAttachPopupView extends BasePopupView {
    public HorizontalAttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(View content) {
        if (a == null || a.f == null) {
            return;
        }
        int[] anchor = new int[2];
        int[] self = new int[2];
        a.f.getLocationInWindow(anchor);
        getLocationInWindow(self);
        int anchorLeft = anchor[0] - self[0];
        int anchorTop = anchor[1] - self[1];
        float x = a.g == E2.c_2.Right
                ? anchorLeft + a.f.getWidth() + a.a
                : anchorLeft - content.getWidth() - a.a;
        float y = anchorTop + (a.f.getHeight() - content.getHeight()) / 2f + a.b;
        x = Math.max(0, Math.min(x, getWidth() - content.getWidth()));
        y = Math.max(0, Math.min(y, getHeight() - content.getHeight()));
        content.setTranslationX(x);
        content.setTranslationY(y);
    }
}
