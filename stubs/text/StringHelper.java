package text;

/**
 * Stand-in for the string concatenation Kotlin's string templates compile to.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
