// Stand-in for androidx.core's OnApplyWindowInsetsListener under a renamed name: onApplyInsets is
// onApplyWindowInsets on the app.insets.WindowInsetsCompat stand-in; a real listener, so ViewCompat takes it.
package app.insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;

public interface ContentListener extends OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets);

    @Override
    default androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
        return onApplyInsets(view, new WindowInsetsCompat(insets)).insets;
    }
}
