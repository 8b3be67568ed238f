// Stand-in for androidx.core's ViewCompat (its Api17 part) under its R8 name G_2: d hands on to
// ViewCompat.getLayoutDirection.
package F;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class G_2 {
    public static int d(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
