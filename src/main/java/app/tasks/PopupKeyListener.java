/*
 * Forwards each key event delivered to the view to the popup's r method with the key code and
 * event, and returns its result.
 */
package app.tasks;

import android.view.KeyEvent;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public final class PopupKeyListener implements View.OnKeyListener {
    public final BasePopupView popupView;

    public PopupKeyListener(BasePopupView basePopupView) {
        this.popupView = basePopupView;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Android uses the returned value to decide whether the key event was consumed.
        return this.popupView.r(i, keyEvent);
    }
}
