package n;

import androidx.room.util.StringUtil;

/**
 * Stand-in for the merged n.e: a(text) is Room's StringUtil.newStringBuilder() with the text appended.
 */
public final class e {
    private e() {
    }

    public static StringBuilder a(String text) {
        return StringUtil.newStringBuilder().append(text);
    }
}
