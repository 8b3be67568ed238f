// Stand-in for androidx.core's AccessibilityNodeProviderCompat as its platform bridges call it, under its short name:
// o createAccessibilityNodeInfo, q findFocus, performAction.
package G;

import android.os.Bundle;

public interface v_2 {
    j_2 o(int virtualViewId);

    j_2 q(int focus);

    boolean performAction(int virtualViewId, int action, Bundle arguments);
}
