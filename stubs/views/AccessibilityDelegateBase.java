// Stand-in for androidx.core's androidx.core.view.AccessibilityDelegateCompat under its renamed name: the platform
// delegate hands each node to onInitializeAccessibilityNodeInfo(View, IndicatorView); originalDelegate is the
// default delegate (mOriginalDelegate) the subclasses fill the node with first.
package views;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import accessibility.IndicatorView;

public abstract class AccessibilityDelegateBase extends View.AccessibilityDelegate {
    public final View.AccessibilityDelegate originalDelegate = new View.AccessibilityDelegate();

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        onInitializeAccessibilityNodeInfo(host, new IndicatorView(info));
    }

    public void onInitializeAccessibilityNodeInfo(View host, IndicatorView info) {
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    }
}
