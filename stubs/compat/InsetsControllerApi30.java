// Stand-in for androidx.core's renamed WindowInsetsControllerCompat.Impl30: see InsetsControllerLegacy.
package compat;

import android.view.Window;

public class InsetsControllerApi30 extends InsetsControllerLegacy {
    public InsetsControllerApi30(Window window) {
        super(window);
    }
}
