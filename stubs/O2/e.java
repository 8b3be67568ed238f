// Stand-in for SmartRefreshLayout's SmartRefreshLayout.LayoutParams under its short name: a backgroundColor,
// b spinnerStyle.
package O2;

import android.view.ViewGroup;

public class e extends ViewGroup.MarginLayoutParams {
    public int a;
    public Q2.c_2 b;

    public e(int width, int height) {
        super(width, height);
    }
}
