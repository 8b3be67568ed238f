// Stand-in for androidx.core's graphics Insets under a renamed name: a left, b top, c right, d bottom (x.c_2 is
// this class under its short name).
package app.graphics;

public class Insets {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public Insets(androidx.core.graphics.Insets insets) {
        this.a = insets.left;
        this.b = insets.top;
        this.c = insets.right;
        this.d = insets.bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + a + ", top=" + b + ", right=" + c + ", bottom=" + d + '}';
    }
}
