// Stand-in for emoji2-views-helper's EmojiEditableFactory under its renamed name: one shared Editable.Factory;
// watcherClass is the framework DynamicLayout$ChangeWatcher it looks up.
package emojitext;

import android.text.Editable;

public final class EmojiEditableProvider extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile EmojiEditableProvider instance;
    public static Class watcherClass;
}
