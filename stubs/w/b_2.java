package w;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Stand-in for androidx.core's ResourcesCompat.FontCallback under its short name: g is
 * onFontRetrievalFailed, h is onFontRetrieved.
 */
public abstract class b_2 extends ResourcesCompat.FontCallback {
    public void g(int reason) {
        onFontRetrievalFailed(reason);
    }

    public void h(Typeface typeface) {
        onFontRetrieved(typeface);
    }
}
