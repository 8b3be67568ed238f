package app.tasks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Stand-in for XPopup's FullScreenDialog under a renamed name: a dialog that shows a popup view when
 * the popup is not added to the decor view.
 */
public final class PopupDialog extends Dialog {
    public View popupView;

    public PopupDialog(Context context, int themeResId, int unused) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        if (popupView != null && popupView.getParent() == null) {
            setContentView(popupView);
        }
        super.show();
    }
}
