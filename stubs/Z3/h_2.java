package Z3;

import java.util.List;
import kotlin.text.StringsKt;

/** Stand-in for kotlin-stdlib's kotlin.text.StringsKt under its short name; each member hands on to the real one. */
public final class h_2 {
    private h_2() {
    }

    /** contains(other, ignoreCase) */
    public static boolean R(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /** endsWith(suffix) */
    public static boolean S(String s, String suffix) {
        return StringsKt.endsWith(s, suffix, false);
    }

    /** equals(other, ignoreCase), null-safe */
    public static boolean T(String s, String other, boolean ignoreCase) {
        return StringsKt.equals(s, other, ignoreCase);
    }

    /** indexOf$default(string, startIndex, ignoreCase, mask): mask bit 2 leaves ignoreCase false, bit 1 startIndex 0 */
    public static int X(CharSequence s, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** isBlank() */
    public static boolean Y(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** lastIndexOf$default(string): mask bit 2 starts at the last index */
    public static int Z(CharSequence s, int startIndex, String string, int mask) {
        return StringsKt.lastIndexOf(s, string, (mask & 2) != 0 ? StringsKt.getLastIndex(s) : startIndex, false);
    }

    /** replace(oldValue, newValue) */
    public static String c0(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    /** split(delimiters) */
    public static List<String> d0(CharSequence s, String[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    /** startsWith(prefix) */
    public static boolean e0(String s, String prefix) {
        return StringsKt.startsWith(s, prefix, false);
    }

    /** substringAfterLast('.', missingDelimiterValue) */
    public static String h0(String s, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(s, '.', missingDelimiterValue);
    }

    /** trim() */
    public static CharSequence i0(String s) {
        return StringsKt.trim((CharSequence) s);
    }
}
