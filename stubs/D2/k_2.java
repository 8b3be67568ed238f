package D2;

import android.view.View;

/**
 * Stand-in for XPopup's PopupInfo (com.github.li-xiaojun:XPopup, JitPack only), under the R8 name and fields the
 * code sets: a / b = x / y offset (px), c = destroy on dismiss, d = blur the background (no blur is drawn here),
 * e = dim the background, f = the view the popup attaches to, g = the side it opens on.
 */
public final class k_2 {
    public int a;
    public int b;
    public boolean c;
    public boolean d;
    public Boolean e;
    public View f;
    public E2.c_2 g;
    /** Whether the popup is added to the activity's decor view (else it shows in a dialog). */
    public boolean addToDecorView = true;
}
