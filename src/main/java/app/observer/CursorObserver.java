/*
 * Content observer that requeries the current cursor c of a U0_2 when notified. It does so only
 * when the flag b is set and the cursor is open, and it stores requery's result in a.
 */
package app.observer;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

import K.c_2;
import h.U0_2;

public final class CursorObserver extends ContentObserver {
    public final U0_2 adapter;

    public CursorObserver(U0_2 suggestionsAdapter) {
        // new Handler() binds to the constructing thread's Looper, so onChange runs on that
        // thread.
        super(new Handler());
        adapter = suggestionsAdapter;
    }

    @Override // android.database.ContentObserver
    public boolean deliverSelfNotifications() {
        return true;
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean z) {
        final c_2 cursorAdapter = this.adapter;

        if (cursorAdapter.b) {
            final Cursor cursor = cursorAdapter.c;
            if (cursor != null && !cursor.isClosed()) {
                cursorAdapter.a = cursorAdapter.c.requery();
            }

        }
    }
}
