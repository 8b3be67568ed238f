// Stand-in for androidx.core's renamed WindowInsetsControllerCompat.Impl23: see InsetsControllerLegacy.
package compat;

import android.view.Window;

public class InsetsControllerApi23 extends InsetsControllerLegacy {
    public InsetsControllerApi23(Window window) {
        super(window);
    }
}
