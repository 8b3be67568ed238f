/*
 * Forwards editor actions from a text field to the fragment's shared key handler, after logging
 * the action value and the key event's action and key code. An action that arrives without a key
 * event is declined here and never reaches the handler.
 */
package app.newnote.callbacks;

import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;

public final class NoteEditorActionListener implements TextView.OnEditorActionListener {
    public final NewNoteFragment fragment;

    public NoteEditorActionListener(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int keyCode, KeyEvent event) {
        String tag = NewNoteFragment.TAG;
        // The event may be null, so its action and key code are boxed and logged as null in that
        // case rather than read.
        Integer eventAction = event != null ? Integer.valueOf(event.getAction()) : null;
        Integer eventKeyCode = event != null ? Integer.valueOf(event.getKeyCode()) : null;
        Log.i(tag, "OnEditorActionListener keyCode = " + keyCode + "  ,  event = " + eventAction + " ,  " + eventKeyCode);
        if (event == null) {
            return false;
        }
        return fragment.handleKeyEvent(keyCode, event);
    }
}
