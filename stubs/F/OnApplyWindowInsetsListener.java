// Stand-in for androidx.core's androidx.core.view.OnApplyWindowInsetsListener under the name the code uses.
package F;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
