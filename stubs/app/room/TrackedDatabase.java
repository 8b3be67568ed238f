package app.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The database side of Room's InvalidationTracker copy: the Room database it wraps, its close lock
 * (readWriteLock) and its queries.
 */
public final class TrackedDatabase {
    public final RoomDatabase database;
    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();

    public TrackedDatabase(RoomDatabase database) {
        this.database = database;
    }

    public Cursor query(SupportSQLiteQuery query) {
        return database.query(query);
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return database.getOpenHelper();
    }
}
