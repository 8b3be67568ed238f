// Stand-in for androidx.core's AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi26 under its short name.
package G;

public class l_2 extends k_2 {
    public l_2(v_2 compat) {
        super(compat);
    }
}
