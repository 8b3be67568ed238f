// Stand-in for Material's com.google.android.material.appbar.AppBarLayout as its insets listener reads it: g the last
// insets, v the status-bar foreground (both private there), getTopInset the top inset (package-private there).
package appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import F.WindowInsetsCompat;

public class AppBarLayout extends LinearLayout {
    public WindowInsetsCompat g;
    public Drawable v;

    public AppBarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public final int getTopInset() {
        return g != null ? g.insets.getSystemWindowInsetTop() : 0;
    }
}
