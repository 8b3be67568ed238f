// Stand-in for androidx.core's androidx.core.view.WindowInsetsCompat under its renamed name: impl the compat insets
// it wraps; each member hands on to them.
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsHolder {
    public final WindowInsetsCompat impl;

    public WindowInsetsHolder(WindowInsetsCompat impl) {
        this.impl = impl;
    }

    public int getLeftInset() {
        return impl.getSystemWindowInsetLeft();
    }

    public int getTopInset() {
        return impl.getSystemWindowInsetTop();
    }

    public int getRightInset() {
        return impl.getSystemWindowInsetRight();
    }

    public int getBottomInset() {
        return impl.getSystemWindowInsetBottom();
    }

    public WindowInsetsHolder replaceInsets(int left, int top, int right, int bottom) {
        return new WindowInsetsHolder(impl.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
