/*
 * On every global layout, sets the content view's FrameLayout height to the visible window area,
 * so the soft keyboard does not cover the content. It uses the sizes kept in KeyboardLayoutState
 * and does so only when the visible height differs from the last one seen. A gap larger than a
 * quarter of the root view height counts as an open keyboard. The state's contentView and
 * contentLayoutParams must be set before the listener is registered.
 */
package app.ui.util;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import cn.syvavel.memo.featureui.MainMemoActivity;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardLayoutState state;
    public final MainMemoActivity activity;
    public KeyboardLayoutListener(KeyboardLayoutState state, MainMemoActivity activity) {
        this.state = state;
        this.activity = activity;

    }
    @Override
    public final void onGlobalLayout() {
        FrameLayout.LayoutParams frameLayoutParams = this.state.contentLayoutParams;
        int navigationBarHeight = this.state.navigationBarHeight;
        int statusBarHeight = this.state.statusBarHeight;
        Rect r = new Rect();
        View contentView = this.state.contentView;
        contentView.getWindowVisibleDisplayFrame(r);
        // The visible frame leaves out the area taken by the keyboard and system bars.
        int usableHeightNow = r.bottom - r.top;
        Log.i("AndroidBug5497Workaround", "useableHeightNow = " + usableHeightNow + " , usableHeightPrevious = " + this.state.previousUsableHeight);
        if (usableHeightNow != this.state.previousUsableHeight) {
            int usableHeightSansKeyboard = contentView.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            Log.i("AndroidBug5497Workaround", "heightDifference = " + heightDifference + " , usableHeightSansKeyboard = " + usableHeightSansKeyboard);

            // For example, with a root height of 2000 and a visible height of 1200, the difference
            // is 800, which is above 500, so the keyboard counts as open.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                WindowManager windowManager = (WindowManager) this.activity.getSystemService(Context.WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();
                Point point = new Point();
                display.getRealSize(point);
                // The navigation bar counts as hidden when the current or previous visible height,
                // plus the status bar, equals the real display height; in that case its height is
                // not added back.
                boolean isNavigationBarHide = usableHeightNow + statusBarHeight == point.y || this.state.previousUsableHeight + statusBarHeight == point.y;

                Log.i("test", "fuck isNavigationBarHide = " + isNavigationBarHide);
                if (isNavigationBarHide) {
                    usableHeightSansKeyboard = usableHeightSansKeyboard - heightDifference + 0;
                } else {
                    // For a root height of 2000, a difference of 800 and a navigation bar of 120,
                    // this gives 1320; adding a status bar of 60 makes the height 1380.
                    usableHeightSansKeyboard = usableHeightSansKeyboard - heightDifference + navigationBarHeight;
                }

                frameLayoutParams.height = usableHeightSansKeyboard + statusBarHeight;
                Log.i("AndroidBug5497Workaround", "keyboard is showed!");
                Log.i("AndroidBug5497Workaround", "navHeight = " + navigationBarHeight + " , statusBarHeight = " + statusBarHeight + " rootViewHeight   = " + frameLayoutParams.height);
            } else {
                Log.i("AndroidBug5497Workaround", "keyboard is not showed!");
                // With the keyboard closed, the height goes back to the full root view height.
                frameLayoutParams.height = usableHeightSansKeyboard;
            }

            contentView.requestLayout();
            // The height is stored only on a change, so repeated layouts with the same height do
            // no work.
            this.state.previousUsableHeight = usableHeightNow;
        }
    }
}
