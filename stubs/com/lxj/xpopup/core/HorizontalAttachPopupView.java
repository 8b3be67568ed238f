package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Stand-in for XPopup's HorizontalAttachPopupView (com.github.li-xiaojun:XPopup, JitPack only): the body opens
 * beside the attached view (PopupInfo atView), on its left unless the position says Right, moved by the offsets and
 * kept inside the window.
 */
public class HorizontalAttachPopupView extends BasePopupView {
    public HorizontalAttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(View content) {
        if (popupInfo == null || popupInfo.atView == null) {
            return;
        }
        int[] anchor = new int[2];
        int[] self = new int[2];
        popupInfo.atView.getLocationInWindow(anchor);
        getLocationInWindow(self);
        int anchorLeft = anchor[0] - self[0];
        int anchorTop = anchor[1] - self[1];
        float x = popupInfo.popupPosition == PopupPosition.Right
                ? anchorLeft + popupInfo.atView.getWidth() + popupInfo.offsetX
                : anchorLeft - content.getWidth() - popupInfo.offsetX;
        float y = anchorTop + (popupInfo.atView.getHeight() - content.getHeight()) / 2f + popupInfo.offsetY;
        x = Math.max(0, Math.min(x, getWidth() - content.getWidth()));
        y = Math.max(0, Math.min(y, getHeight() - content.getHeight()));
        content.setTranslationX(x);
        content.setTranslationY(y);
    }
}
