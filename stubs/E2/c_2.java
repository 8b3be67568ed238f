package E2;

/**
 * Stand-in for XPopup's PopupPosition (com.github.li-xiaojun:XPopup, JitPack only), under the R8 name the code
 * uses: the side of the attached view a popup opens on.
 */
public enum c_2 {
    Left, Right, Top, Bottom
}
