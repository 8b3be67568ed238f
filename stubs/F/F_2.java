// Stand-in for androidx.core's ViewCompat (its Api16 part) under the R8 name F_2: b hands on to getFitsSystemWindows.
package F;

import android.view.View;

public final class F_2 {
    public static boolean b(View view) {
        return androidx.core.view.ViewCompat.getFitsSystemWindows(view);
    }
}
