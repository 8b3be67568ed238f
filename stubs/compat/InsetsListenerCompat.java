package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.insets.ContentListener;
import app.insets.WindowInsetsCompat;

/**
 * Stand-in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener under a name the code uses,
 * for listeners written against the app.insets names.
 */
public final class InsetsListenerCompat {
    private InsetsListenerCompat() {
    }

    public static void setOnApplyWindowInsetsListener(View view, ContentListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> listener.onApplyInsets(v, new WindowInsetsCompat(insets)).insets);
    }
}
