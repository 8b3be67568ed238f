// Stand-in for androidx.core's renamed WindowInsetsControllerCompat.Impl under the name SplashActivity uses:
// setLightStatusBars / setLightNavigationBars are N / O of compat.InsetsControllerLegacy.
package com.bumptech.glide;

import android.view.Window;

public class WindowController extends compat.InsetsControllerLegacy {
    public WindowController(Window window) {
        super(window);
    }

    public void setLightStatusBars(boolean light) {
        N(light);
    }

    public void setLightNavigationBars(boolean light) {
        O(light);
    }
}
