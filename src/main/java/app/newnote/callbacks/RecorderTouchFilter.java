/*
 * Touch listener that swallows every touch on the recorder's start, cancel, stop and pause views,
 * and passes touches on any other view through.
 */
package app.newnote.callbacks;

import android.view.MotionEvent;
import android.view.View;

import cn.syvavel.memo.R;

public final class RecorderTouchFilter implements View.OnTouchListener {
    // Consumes touches on the recorder's buttons only
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false for any other id leaves the touch to that view's own handling.
        return view.getId() == R.id.start_iv || view.getId() == R.id.cancel_iv || view.getId() == R.id.stop_iv || view.getId() == R.id.pause_iv;
    }
}
