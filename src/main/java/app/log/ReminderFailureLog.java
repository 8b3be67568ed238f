package app.log;

import android.util.Log;

import app.ui.util.ErrorType;

import cn.syvavel.memo.database.bean.Note;

/**
 * Reports a step of the note's reminder that the calendar refused (kind 8: the reminder of a note).
 */
public final class ReminderFailureLog {
    public final Note note;
    public final int kind;
    public final Object owner;

    public ReminderFailureLog(Note note, int kind, Object owner) {
        this.note = note;
        this.kind = kind;
        this.owner = owner;
    }

    public final void report(ErrorType type) {
        Log.e("remider", "Failed: " + type + " for note " + note.getUuid());
    }
}
