// Stand-in for androidx.core's renamed WindowInsetsControllerCompat.Impl (per API level) under a name the code
// uses: see compat.InsetsControllerLegacy.
package insets;

import android.view.Window;

public class WindowControllerApi26 extends compat.InsetsControllerLegacy {
    public WindowControllerApi26(Window window) {
        super(window);
    }
}
