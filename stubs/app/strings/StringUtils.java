// Stand-in for kotlin-stdlib's renamed string-template helpers: concat(a, b) is a + b, appendValue(sb, n, end)
// appends n and end and returns the text, appendAll(sb, a, b) appends a and b and returns the text.
package app.strings;

public final class StringUtils {
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String appendValue(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAll(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
