// Stand-in for emoji2's androidx.emoji2.text.EmojiMetadata under its short name: c the cached has-glyph state (0 unknown,
// 1 no, 2 yes), b() the metadata table entry.
package androidx.emoji2.text;

import viewcompat.TableAccessor;

public class m_2 {
    public int c;
    public final TableAccessor item;

    public m_2(TableAccessor item) {
        this.item = item;
    }

    public final TableAccessor b() {
        return item;
    }
}
