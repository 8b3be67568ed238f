// Stand-in for androidx.core's renamed WindowInsetsControllerCompat.Impl26: see InsetsControllerLegacy.
package compat;

import android.view.Window;

public class InsetsControllerApi26 extends InsetsControllerLegacy {
    public InsetsControllerApi26(Window window) {
        super(window);
    }
}
