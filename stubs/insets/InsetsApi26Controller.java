// Stand-in for androidx.core's renamed WindowInsetsControllerCompat.Impl (per API level) under the name
// SplashActivity uses: see com.bumptech.glide.WindowController.
package insets;

import android.view.Window;

public class InsetsApi26Controller extends InsetsBaseController {
    public InsetsApi26Controller(Window window) {
        super(window);
    }
}
