// Stand-in for kotlin-stdlib's outlined string template a + b.
package D0;

public final class StringUtils {
    private StringUtils() {
    }

    public static String append(String prefix, String suffix) {
        return prefix + suffix;
    }
}
