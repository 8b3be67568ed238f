package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

/**
 * Stand-in for Material's SideSheetBehavior (newer than the Material 1.4.0 pinned here) with the
 * members the code calls under short names: n is the sheet view, u(view, state, animate) settles the
 * sheet to a state (3 expanded: on screen, anything else: moved out to the side).
 */
public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public WeakReference<V> n = new WeakReference<>(null);

    public void u(View child, int state, boolean animate) {
        float target = state == 3 ? 0 : child.getWidth();
        if (animate) {
            child.animate().translationX(target);
        } else {
            child.setTranslationX(target);
        }
    }
}
