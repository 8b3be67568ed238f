// Stand-in for androidx.core's androidx.core.view.accessibility.AccessibilityNodeInfoCompat under its short name (only
// its type is used).
package G;

public class j_2 {
}
