// Stand-in for SmartRefreshLayout's com.scwang.smart.refresh.layout.wrapper.RefreshContentWrapper under its short name:
// d is moveSpinner, handed on to the project's copy of it, scroll.ScrollOffsetController.applyTranslation.
package U2;

import scroll.ScrollOffsetController;

public class a_2 {
    public final ScrollOffsetController controller;

    public a_2(ScrollOffsetController controller) {
        this.controller = controller;
    }

    public final void d(int spinner, int headerTranslationViewId, int footerTranslationViewId) {
        controller.applyTranslation(spinner, headerTranslationViewId, footerTranslationViewId);
    }
}
