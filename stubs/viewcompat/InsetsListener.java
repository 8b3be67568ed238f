// Stand-in for androidx.core's androidx.core.view.OnApplyWindowInsetsListener under its renamed name.
package viewcompat;

import android.view.View;

public interface InsetsListener {
    WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder insets);
}
