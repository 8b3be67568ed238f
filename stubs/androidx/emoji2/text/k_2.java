// Stand-in for emoji2's androidx.emoji2.text.EmojiCompat under its short name: j is the configured instance (sInstance,
// null before EmojiCompat.init), a() get, c() load; each hands on to EmojiCompat.
package androidx.emoji2.text;

public final class k_2 {
    public static final EmojiCompat j = EmojiCompat.isConfigured() ? EmojiCompat.get() : null;

    public static k_2 a() {
        return new k_2();
    }

    public void c() {
        EmojiCompat.get().load();
    }
}
