// Stand-in for androidx.core's renamed WindowInsetsControllerCompat.Impl (per API level) under the name
// SplashActivity uses: see com.bumptech.glide.WindowController.
package insets;

import android.view.Window;

public class InsetsBaseController extends com.bumptech.glide.WindowController {
    public InsetsBaseController(Window window) {
        super(window);
    }
}
