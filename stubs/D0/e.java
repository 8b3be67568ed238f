// Stand-in for R8's merged static holder D0.e: c is an outlined (a - b) * fraction + c.
package D0;

public final class e {
    public static float c(float a, float b, float fraction, float c) {
        return (a - b) * fraction + c;
    }
}
