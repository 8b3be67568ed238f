// Stand-in for androidx.core's renamed WindowInsetsControllerCompat.Impl (per API level) under a name the code
// uses: see compat.InsetsControllerLegacy.
package F;

import android.view.Window;

public class A0_2 extends compat.InsetsControllerLegacy {
    public A0_2(Window window) {
        super(window);
    }
}
