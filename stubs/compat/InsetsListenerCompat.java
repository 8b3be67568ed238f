package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.insets.ContentListener;

/**
 * Stand-in for androidx.core's ViewCompat under a name the code uses: setOnApplyWindowInsetsListener
 * hands on to ViewCompat's.
 */
public final class InsetsListenerCompat {
    private InsetsListenerCompat() {
    }

    public static void setOnApplyWindowInsetsListener(View view, ContentListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
