// Stand-in for androidx.core's WindowInsetsCompat under a renamed name: F.x0 (a.f(typeMask) is getInsets, b is
// CONSUMED).
package app.insets;

public final class WindowInsetsCompat extends F.x0 {
    public static final WindowInsetsCompat b = new WindowInsetsCompat(androidx.core.view.WindowInsetsCompat.CONSUMED);

    public WindowInsetsCompat(androidx.core.view.WindowInsetsCompat insets) {
        super(insets);
    }
}
