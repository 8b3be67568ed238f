// Stand-in for androidx.core's AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi16 under its short name: the
// platform provider that hands each call on to the compat provider.
package G;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

public class k_2 extends AccessibilityNodeProvider {
    public final v_2 compat;

    public k_2(v_2 compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        compat.o(virtualViewId);
        return null;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.performAction(virtualViewId, action, arguments);
    }
}
