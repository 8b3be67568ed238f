// Stand-in for androidx.core's ViewCompat (its Api21 part) under its short name L_2: u hands on to
// ViewCompat.setOnApplyWindowInsetsListener.
package F;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class L_2 {
    public static void u(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
