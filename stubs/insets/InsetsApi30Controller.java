// Stand-in for androidx.core's renamed WindowInsetsControllerCompat.Impl (per API level) under the name
// SplashActivity uses: see com.bumptech.glide.WindowController.
package insets;

import android.view.Window;

public class InsetsApi30Controller extends InsetsApi26Controller {
    public InsetsApi30Controller(Window window) {
        super(window);
    }
}
