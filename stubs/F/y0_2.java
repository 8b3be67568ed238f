// Stand-in for androidx.core's R8-renamed WindowInsetsControllerCompat.Impl20 under the name y0_2: compat.InsetsControllerLegacy.
package F;

import android.view.Window;

public final class y0_2 extends compat.InsetsControllerLegacy {
    public y0_2(Window window) {
        super(window);
    }
}
