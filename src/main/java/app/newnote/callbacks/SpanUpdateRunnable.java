/*
 * Applies a sound span's play state in the note editor and runs from a handler post. While
 * playing, only the time shown on the span changes. When playback stops, the span is also
 * unselected, unpressed and marked for refresh before the editor updates it.
 */
package app.newnote.callbacks;

import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;

import com.syvavel.note.widget.NoteContentEditTextView;

import app.span.SoundImageSpan;

/**
 * Updates the sound span's state on the main handler and refreshes it in the note editor.
 */
public final class SpanUpdateRunnable implements Runnable {
    public final NewNoteFragment fragment;
    public final boolean playing;
    public final SoundImageSpan span;
    public final String timePlayed;

    public SpanUpdateRunnable(boolean playing, SoundImageSpan span, String timePlayed, NewNoteFragment fragment) {
        this.playing = playing;
        this.span = span;
        this.timePlayed = timePlayed;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        NewNoteFragment fragment = this.fragment;
        R3.h_2.f(fragment, "this$0");
        // Both paths set the time on the span before calling updateSpan, and both need
        // note_content_et to be present.
        if (this.playing) {
            this.span.timePlayed = this.timePlayed;
            NoteContentEditTextView noteContentEditTextView = fragment.note_content_et;
            if (noteContentEditTextView != null) {
                noteContentEditTextView.updateSpan(this.span);
                return;
            } else {
                R3.h_2.l("note_content_et");
                throw null;
            }
        }
        // The stopped path resets the span's selection and press state.
        this.span.setSelected(false);
        this.span.isPressed = false;
        // Only the stopped path sets needsRefresh.
        this.span.needsRefresh = true;
        this.span.timePlayed = this.timePlayed;
        NoteContentEditTextView noteContentEditTextView2 = this.fragment.note_content_et;
        if (noteContentEditTextView2 != null) {
            noteContentEditTextView2.updateSpan(this.span);
        } else {
            R3.h_2.l("note_content_et");
            throw null;
        }
    }
}
