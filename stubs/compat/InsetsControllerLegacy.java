// Stand-in for androidx.core's renamed WindowInsetsControllerCompat.Impl20 (the insets controller below API 23):
// N / O hand on to WindowInsetsControllerCompat's setAppearanceLightStatusBars / setAppearanceLightNavigationBars,
// which pick the right platform call themselves; the Api23 / Api26 / Api30 stand-ins share this.
package compat;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import com.bumptech.glide.c_2;

public class InsetsControllerLegacy extends c_2 {
    public final WindowInsetsControllerCompat controller;

    public InsetsControllerLegacy(Window window) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    @Override
    public void N(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }

    @Override
    public void O(boolean light) {
        controller.setAppearanceLightNavigationBars(light);
    }
}
