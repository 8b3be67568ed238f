package com.lxj.xpopup.enums;

/**
 * Stand-in for XPopup's PopupPosition (com.github.li-xiaojun:XPopup, JitPack only): the side of the attached view a
 * popup opens on.
 */
public enum PopupPosition {
    Left, Right, Top, Bottom
}
