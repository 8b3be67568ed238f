// Stand-in for R8's outlined helper methods (synthetic, no library class) under the name helpers.StringUtils.
package helpers;

public final class StringUtils {
    /** (a - b) * fraction + c, as outlined from LookupTableInterpolator.getInterpolation. */
    public static float lerp(float a, float b, float fraction, float c) {
        return (a - b) * fraction + c;
    }
}
