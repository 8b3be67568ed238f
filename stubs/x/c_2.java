// Stand-in for androidx.core's graphics Insets under its short name (a left, b top, c right, d bottom).
package x;

public final class c_2 extends app.graphics.Insets {
    public c_2(androidx.core.graphics.Insets insets) {
        super(insets);
    }
}
