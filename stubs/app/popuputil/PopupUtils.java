package app.popuputil;

import android.view.View;

/**
 * Stand-in for XPopup's XPopupUtils (setVisible, getAppWidth as screenWidth) under a renamed name.
 */
public final class PopupUtils {
    private PopupUtils() {
    }

    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static int screenWidth(android.content.Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
