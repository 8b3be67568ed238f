// Stand-in for androidx.core's androidx.core.graphics.PaintCompat under its renamed name: hasGlyph hands on to it.
package paint;

import android.graphics.Paint;

import androidx.core.graphics.PaintCompat;

public final class GlyphTester {
    public static boolean hasGlyph(Paint paint, String string) {
        return PaintCompat.hasGlyph(paint, string);
    }
}
