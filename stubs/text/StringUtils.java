// Stand-in for outlined string helpers under the name text.StringUtils: appendTail appends two strings and
// returns the text.
package text;

public final class StringUtils {
    public static String appendTail(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
