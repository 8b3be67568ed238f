// Stand-in for kotlin-stdlib's outlined string and hash helpers: concat(a, b) is a + b (a string template),
// mixHash(s, hash, 31) is (hash + s.hashCode()) * 31 (a data class's hashCode step).
package util;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static int mixHash(String s, int hash, int multiplier) {
        return (hash + s.hashCode()) * multiplier;
    }
}
