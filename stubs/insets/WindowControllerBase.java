// Stand-in for androidx.core's renamed WindowInsetsControllerCompat.Impl (per API level) under a name the code
// uses: see compat.InsetsControllerLegacy.
package insets;

import android.view.Window;

public class WindowControllerBase extends compat.InsetsControllerLegacy {
    public WindowControllerBase(Window window) {
        super(window);
    }
}
