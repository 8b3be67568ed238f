package app.insets;

import app.graphics.Insets;

/**
 * Stand-in for androidx.core's WindowInsetsCompat under the name the code uses, with R8's names: a
 * is the implementation whose f(typeMask) is getInsets, b is CONSUMED. It wraps the real insets.
 */
public final class WindowInsetsCompat {
    public static final WindowInsetsCompat b = new WindowInsetsCompat(androidx.core.view.WindowInsetsCompat.CONSUMED);

    public final androidx.core.view.WindowInsetsCompat insets;
    public final Impl a;

    public WindowInsetsCompat(androidx.core.view.WindowInsetsCompat insets) {
        this.insets = insets;
        this.a = new Impl(insets);
    }

    public static final class Impl {
        public final androidx.core.view.WindowInsetsCompat insets;

        public Impl(androidx.core.view.WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public Insets f(int typeMask) {
            return new Insets(insets.getInsets(typeMask));
        }
    }
}
