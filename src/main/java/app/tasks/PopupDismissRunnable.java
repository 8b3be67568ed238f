/*
 * Calls k() on the wrapped popup when run.
 */
package app.tasks;

import com.lxj.xpopup.core.BasePopupView;

public final class PopupDismissRunnable implements Runnable {
    public final int index;
    public final BasePopupView popupView;

    public PopupDismissRunnable(BasePopupView basePopupView, int i) {
        this.index = i;
        this.popupView = basePopupView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every index, 0 or otherwise, leads to the same k() call, so index has no effect on
        // behavior.
        switch (this.index) {
            case 0:
                this.popupView.k();
                return;
            default:
                this.popupView.k();
                return;
        }
    }
}
