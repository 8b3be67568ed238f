package app.room;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for Room's InvalidationTracker under a renamed name, with the members its refresh
 * runnable reads: the database, the statement that clears the modification log, the pending flag and
 * the observers.
 */
public final class TableInvalidationTracker {
    public final TrackedDatabase database;
    public SupportSQLiteStatement cleanupStatement;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final SafeIterableMap observerMap = new SafeIterableMap();
    public volatile boolean initialized;

    public TableInvalidationTracker(TrackedDatabase database) {
        this.database = database;
    }

    public boolean isReadyForRefresh() {
        return database.database.isOpen() && initialized;
    }
}
