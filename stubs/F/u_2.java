// Stand-in for androidx.core's OnApplyWindowInsetsListener under its short name: k is onApplyWindowInsets on the F.x0
// stand-in; it is a real OnApplyWindowInsetsListener, so ViewCompat takes it.
package F;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface u_2 extends OnApplyWindowInsetsListener {
    x0 k(View view, x0 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return k(view, new x0(insets)).insets;
    }
}
