/*
 * Runs a positioning step for a bubble attach popup against an anchor rectangle, using the
 * alignment flag fixed at construction. The run does nothing once the popup's PopupInfo is null.
 * Otherwise it picks one of four branches from isLeftAligned and the popup's s flag. Each branch
 * reads the anchor's left or right edge, and some also read the screen width or the content view's
 * measured width.
 */
package app.tasks;

import android.graphics.Rect;

import app.popuputil.PopupUtils;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.core.PopupInfo;

public final class BubblePositionRunnable implements Runnable {
    public final BubbleAttachPopupView attachPopup;
    public final Rect anchorRect;
    public final boolean isLeftAligned;

    /**
     * The anchor Rect is stored by reference, so changes made to that object before run executes
     * are seen by run.
     */
    public BubblePositionRunnable(BubbleAttachPopupView bubbleAttachPopupView, Rect rect, boolean leftAligned) {
        this.attachPopup = bubbleAttachPopupView;
        this.anchorRect = rect;
        this.isLeftAligned = leftAligned;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BubbleAttachPopupView bubbleAttachPopupView = this.attachPopup;
        PopupInfo popupConfig = bubbleAttachPopupView.popupInfo;
        // Returns without doing anything once the popup's PopupInfo is gone, for example after the popup
        // was torn down before this ran.
        if (popupConfig == null) {
            return;
        }
        popupConfig.getClass();
        Rect rect = this.anchorRect;
        // In the right-aligned branches, s chooses between reading rect.left and reading
        // rect.right together with the content's measured width.
        if (!this.isLeftAligned) {
            if (!bubbleAttachPopupView.s) {
                int anchorLeft = rect.left;
                bubbleAttachPopupView.getClass();
                bubbleAttachPopupView.getClass();
                throw null;
            }
            int anchorRight = rect.right;
            bubbleAttachPopupView.getClass();
            bubbleAttachPopupView.getPopupContentView().getMeasuredWidth();
            bubbleAttachPopupView.getClass();
            throw null;
        }
        // The left-aligned branches read the screen width first, and s chooses rect.right over
        // rect.left.
        if (bubbleAttachPopupView.s) {
            PopupUtils.screenWidth(bubbleAttachPopupView.getContext());
            int anchorRight = rect.right;
            bubbleAttachPopupView.getClass();
            bubbleAttachPopupView.getClass();
            throw null;
        }
        PopupUtils.screenWidth(bubbleAttachPopupView.getContext());
        int anchorLeft = rect.left;
        bubbleAttachPopupView.getClass();
        bubbleAttachPopupView.getClass();
        throw null;
    }
}
