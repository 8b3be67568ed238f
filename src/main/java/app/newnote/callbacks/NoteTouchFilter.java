package app.newnote.callbacks;

import android.view.MotionEvent;
import android.view.View;

import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;

public final class NoteTouchFilter implements View.OnTouchListener {
    // Consumes touches on these views only
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        String tag = NewNoteFragment.TAG;
        // Returning true skips the view's own onTouchEvent, so these four views lose default click
        // and scroll handling.
        return view.getId() == 2131296915 || view.getId() == 2131296393 || view.getId() == 2131296921 || view.getId() == 2131296776;
    }
}
