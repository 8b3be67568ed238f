// Stand-in for androidx.core's R8-renamed WindowCompat: setLightStatusBar(window, false) is
// WindowCompat.setDecorFitsSystemWindows(window, false), the screens then pad themselves for the system bars.
package windowutil;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class AttributeResolver {
    public static void setLightStatusBar(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
