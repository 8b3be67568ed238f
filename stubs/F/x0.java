// Stand-in for androidx.core's WindowInsetsCompat under its short name: field a is its impl (a.f(typeMask) is
// getInsets(typeMask)), b is CONSUMED; insets is the real WindowInsetsCompat it wraps.
package F;

import androidx.core.view.WindowInsetsCompat;

public class x0 {
    public static final x0 b = new x0(WindowInsetsCompat.CONSUMED);
    public final Impl a;
    public final WindowInsetsCompat insets;

    public x0(WindowInsetsCompat insets) {
        this.insets = insets;
        this.a = new Impl(insets);
    }

    public static final class Impl {
        private final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public x.c_2 f(int typeMask) {
            return new x.c_2(insets.getInsets(typeMask));
        }
    }
}
