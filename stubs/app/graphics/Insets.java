package app.graphics;

/**
 * Stand-in for androidx.core's Insets under the name the code uses, with R8's field names: a left,
 * b top, c right, d bottom.
 */
public final class Insets {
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
        return "Insets{left=" + a + ", top=" + b + ", right=" + c + ", bottom=" + d + "}";
    }
}
