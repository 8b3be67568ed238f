// Stand-in for androidx.core's CallbackWithHandler "typeface retrieved" runnable under its renamed name: hands the
// typeface to the callback.
package fontprovider;

import android.graphics.Typeface;

import com.google.android.material.datepicker.h_2;

public final class TypefaceReadyTask implements Runnable {
    public final h_2 callback;
    public final Typeface typeface;

    public TypefaceReadyTask(h_2 callback, int kind, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
