// Stand-in for kotlin-stdlib's outlined string templates: buildKeyword(a, b) and concat(a, b) are a + b,
// concatNumber(n, a) is a + n, appendLabeledValues(a, b, x,
// y, c) starts the text a + x + b + y + c and returns the builder for the rest.
package app.text;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concatNumber(int value, String prefix) {
        return prefix + value;
    }

    public static String buildKeyword(String prefix, Object value) {
        return prefix + value;
    }

    public static StringBuilder appendLabeledValues(String first, String second, int firstValue, int secondValue, String third) {
        return new StringBuilder(first).append(firstValue).append(second).append(secondValue).append(third);
    }
}
