// Stand-in for androidx.core's R8-renamed WindowInsetsControllerCompat.Impl26 under the name z0_2: compat.InsetsControllerApi26.
package F;

import android.view.Window;

public final class z0_2 extends compat.InsetsControllerApi26 {
    public z0_2(Window window) {
        super(window);
    }
}
