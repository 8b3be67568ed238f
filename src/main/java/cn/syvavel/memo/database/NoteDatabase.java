package cn.syvavel.memo.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.memo.dao.NoteDaoImpl;

/**
 * The app's Room database: notes, notebooks (categories), their links and countdown days.
 */
public abstract class NoteDatabase extends RoomDatabase {
    private static volatile NoteDatabase instance;

    public abstract NoteDaoImpl noteCategoryDao();

    /**
     * The one database of the app, built on first use.
     */
    public static NoteDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (NoteDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), NoteDatabase.class, "note.db").build();
                }
            }
        }
        return instance;
    }

    // RoomDatabase members under the short names the DAO calls them by.
    public final void b() {
        assertNotSuspendingTransaction();
    }

    public final void c() {
        beginTransaction();
    }

    public final void m() {
        setTransactionSuccessful();
    }

    public final void k() {
        endTransaction();
    }
}
