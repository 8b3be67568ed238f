/*
 * Holds the bar heights, the content view and its layout params, and the last visible height,
 * which KeyboardLayoutListener reads and updates.
 */
package app.ui.util;

import android.view.View;
import android.widget.FrameLayout;

public final class KeyboardLayoutState {
    public int statusBarHeight;
    public int navigationBarHeight;
    public View contentView;
    public int previousUsableHeight;
    public FrameLayout.LayoutParams contentLayoutParams;
}
