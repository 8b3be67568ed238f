// Stand-in for androidx.core's WindowCompat under the name MainMemoActivity uses.
package decor;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class AttributeResolver {
    private AttributeResolver() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
