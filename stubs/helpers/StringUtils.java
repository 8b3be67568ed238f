// Stand-in for outlined helper methods (synthetic, no library class) under the name helpers.StringUtils.
package helpers;

public final class StringUtils {
    /** (a - b) * fraction + c, as outlined from LookupTableInterpolator.getInterpolation. */
    public static float lerp(float a, float b, float fraction, float c) {
        return (a - b) * fraction + c;
    }

    /** (hash + text.hashCode()) * factor, as outlined from PropertyReference.hashCode. */
    public static int combineHash(String text, int hash, int factor) {
        return (hash + text.hashCode()) * factor;
    }

    /** Appends two strings and returns the text. */
    public static String buildString(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
