package android.support.v4.view;

import android.view.View;

/** Stand-in for the support library's ViewCompat: the member refresh-layout-kernel calls, handed on to androidx.core. */
public class ViewCompat {
    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
