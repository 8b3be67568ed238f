package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Stand-in for XPopup's PopupInfo (com.github.li-xiaojun:XPopup, JitPack only), with the fields the code sets
 * (offsets in px; no blur is drawn here).
 */
public final class PopupInfo {
    public int offsetX;
    public int offsetY;
    public boolean isDestroyOnDismiss;
    public boolean hasBlurBg;
    public Boolean hasShadowBg;
    public View atView;
    public PopupPosition popupPosition;
    /** Whether the popup is added to the activity's decor view (else it shows in a dialog). */
    public boolean addToDecorView = true;
}
