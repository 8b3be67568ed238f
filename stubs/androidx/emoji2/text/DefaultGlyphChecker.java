// Stand-in for emoji2's EmojiProcessor.DefaultGlyphChecker (a private nested class there) under the name the code
// uses: mTextPaint the paint it tests with, sStringBuilder its per-thread builder; hasGlyph hands on to
// PaintCompat.hasGlyph.
package androidx.emoji2.text;

import android.text.TextPaint;

import androidx.core.graphics.PaintCompat;

public class DefaultGlyphChecker implements EmojiCompat.GlyphChecker {
    public static final ThreadLocal sStringBuilder = new ThreadLocal();
    public final TextPaint mTextPaint = new TextPaint();

    @Override
    public boolean hasGlyph(CharSequence charSequence, int start, int end, int sdkAdded) {
        return PaintCompat.hasGlyph(mTextPaint, charSequence.subSequence(start, end).toString());
    }
}
