// Stand-in for androidx.core's androidx.core.view.accessibility.AccessibilityNodeInfoCompat under its renamed
// name: nodeInfo is the wrapped platform node (mInfo); setHintText hands on to the compat wrapper.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class IndicatorView {
    public final AccessibilityNodeInfo nodeInfo;

    public IndicatorView(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public void setHintText(CharSequence hintText) {
        AccessibilityNodeInfoCompat.wrap(nodeInfo).setHintText(hintText);
    }
}
