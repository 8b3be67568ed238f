// Stand-in for androidx.core's R8-renamed WindowInsetsControllerCompat.Impl30 under the name A0_2: compat.InsetsControllerApi30.
package F;

import android.view.Window;

public final class A0_2 extends compat.InsetsControllerApi30 {
    public A0_2(Window window) {
        super(window);
    }
}
