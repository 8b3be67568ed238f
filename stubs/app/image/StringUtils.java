// Stand-in for kotlin-stdlib's StringsKt under a name the code uses, with the $default forms (the trailing int is
// the default mask): each member hands on to the real function.
package app.image;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /**
     * The mask is ignored: startIndex and ignoreCase are used as passed, while Kotlin's
     * indexOf$default replaces each one whose mask bit is set with 0 and false.
     */
    public static int indexOf(CharSequence s, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, string, startIndex, ignoreCase);
    }

    /**
     * The mask is ignored and ignoreCase is fixed at false: startIndex is always used as passed,
     * while Kotlin's lastIndexOf$default replaces it with the last index when its mask bit is set.
     */
    public static int lastIndexOf(CharSequence s, int startIndex, String string, int mask) {
        return StringsKt.lastIndexOf(s, string, startIndex, false);
    }

    public static boolean startsWith(String s, String prefix) {
        return StringsKt.startsWith(s, prefix, false);
    }

    public static boolean contains(CharSequence s, CharSequence other) {
        return StringsKt.contains(s, other, false);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static boolean isEmpty(CharSequence s) {
        return s.length() == 0;
    }

    public static List<String> split(CharSequence s, String[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static String replaceSpanText(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static boolean isEqual(String s, String other, boolean ignoreCase) {
        return StringsKt.equals(s, other, ignoreCase);
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }
}
