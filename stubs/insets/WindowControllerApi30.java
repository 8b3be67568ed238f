// Stand-in for androidx.core's renamed WindowInsetsControllerCompat.Impl (per API level) under a name the code
// uses: see compat.InsetsControllerLegacy.
package insets;

import android.view.Window;

public class WindowControllerApi30 extends compat.InsetsControllerLegacy {
    public WindowControllerApi30(Window window) {
        super(window);
    }
}
