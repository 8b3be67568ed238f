/*
 * Logs each key event a view receives and hands it to the same fragment handler that the
 * editor-action path uses. The handler's boolean is returned, which tells the view whether the key
 * was consumed.
 */
package app.newnote.callbacks;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;

public final class NoteKeyListener implements View.OnKeyListener {
    public final NewNoteFragment fragment;

    public NoteKeyListener(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        String tag = NewNoteFragment.TAG;
        int action = event.getAction();
        int eventKeyCode = event.getKeyCode();
        Log.i(tag, app.text.StringUtils.appendLabeledValues("OnKeyListener keyCode = ", "  ,  event = ", keyCode, action, " ,  ").append(eventKeyCode).toString());
        return fragment.handleKeyEvent(keyCode, event);
    }
}
