// Stand-in for androidx.core's FontRequestWorker.TypefaceResult (package-private there) under its renamed name: the
// typeface, or result != 0 with the failure reason.
package fontprovider;

import android.graphics.Typeface;

public final class FontResult {
    public final Typeface typeface;
    public final int result;

    public FontResult(Typeface typeface, int result) {
        this.typeface = typeface;
        this.result = result;
    }
}
