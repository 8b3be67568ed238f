package app.insets;

import android.view.View;

/**
 * Stand-in for androidx.core's OnApplyWindowInsetsListener under the name the code uses
 * (onApplyWindowInsets is onApplyInsets).
 */
public interface ContentListener {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets);
}
