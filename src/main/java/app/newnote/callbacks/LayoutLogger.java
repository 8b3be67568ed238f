/*
 * Logs a fixed info message on every global layout pass.
 */
package app.newnote.callbacks;

import android.util.Log;
import android.view.ViewTreeObserver;

public final class LayoutLogger implements ViewTreeObserver.OnGlobalLayoutListener {
    @Override
    public void onGlobalLayout() {
        Log.i("test", "fuck ,fuck");
    }
}
