// Stand-in for kotlin-stdlib's R8-renamed StringsKt: isBlank is StringsKt.isBlank.
package app.textutils;

import kotlin.text.StringsKt;

public final class CharSequenceUtils {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
