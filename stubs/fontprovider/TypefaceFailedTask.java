// Stand-in for androidx.core's CallbackWithHandler "request failed" runnable under its renamed name: hands the reason
// to the callback.
package fontprovider;

import com.google.android.material.datepicker.h_2;

public final class TypefaceFailedTask implements Runnable {
    public final int reason;
    public final h_2 callback;

    public TypefaceFailedTask(int reason, int kind, h_2 callback) {
        this.reason = reason;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
