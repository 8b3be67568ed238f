/*
 * Supplies NoteDatabase's open helper, invalidation tracker and DAO. createOpenHelper wraps a
 * RoomOpenHelper delegate that Room calls when the file is created, opened, migrated or validated.
 * Those hooks create the tables through SharedHelper, drop the four tables on a destructive
 * migration, turn foreign keys on at every open, and check the stored schema. noteCategoryDao
 * builds one NoteDaoImpl on first use and shares it. clearAllTables empties the four tables inside
 * one transaction.
 */
package cn.syvavel.memo.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.memo.dao.NoteDaoImpl;
import app.util.SharedHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * NoteDatabase as Room's generator writes it; the schema itself is SharedHelper.createTables and
 * SharedHelper.validateSchema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDatabase_Impl extends NoteDatabase {
    private volatile NoteDaoImpl _noteDaoImpl;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate gets schema version 1. The same hash string is passed as both the identity hash
        // and the legacy hash, and RoomOpenHelper compares it with the hash recorded in the file
        // when it opens.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                SharedHelper.createTables(_db);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `tbl_Category`");
                _db.execSQL("DROP TABLE IF EXISTS `tbl_note`");
                _db.execSQL("DROP TABLE IF EXISTS `tbl_countdown_day`");
                _db.execSQL("DROP TABLE IF EXISTS `tbl_note_category`");
                // mCallbacks stays null when no callback was added to the builder. Each registered
                // callback hears of the destructive migration only after all four tables are gone.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is stored first, so RoomDatabase calls made from the hooks below
                // already use this connection.
                mDatabase = _db;
                // The note-category links cascade on delete only while foreign keys are on.
                _db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                try {
                    // A read failure during validation becomes an unchecked exception, so the
                    // database does not open on an unreadable schema.
                    return SharedHelper.validateSchema(_db);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }, "0b5184534a6a2039abf860c359340f10", "0b5184534a6a2039abf860c359340f10");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: there are no FTS shadow tables and no views, so the tracker watches
        // only the four named tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_Category", "tbl_note", "tbl_countdown_day", "tbl_note_category");
    }

    @Override
    public void clearAllTables() {
        // This throws on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Foreign-key checks wait until commit. Deleting tbl_Category before its
            // tbl_note_category links therefore cannot fail partway, and by commit all four tables
            // are empty, so nothing is left to violate.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `tbl_Category`");
            _db.execSQL("DELETE FROM `tbl_note`");
            _db.execSQL("DELETE FROM `tbl_countdown_day`");
            _db.execSQL("DELETE FROM `tbl_note_category`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs in finally, so the WAL is checkpointed even when a delete threw. VACUUM
            // runs only when no outer transaction is still open, because SQLite refuses VACUUM
            // inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // No type converters are required, so the map is empty.
        return new HashMap<Class<?>, List<Class<?>>>();
    }

    @Override
    public NoteDaoImpl noteCategoryDao() {
        // Double-checked locking on a volatile field. The unlocked read serves the common case,
        // and the recheck inside the lock stops two threads from each building a NoteDaoImpl.
        if (_noteDaoImpl != null) {
            return _noteDaoImpl;
        } else {
            synchronized (this) {
                if (_noteDaoImpl == null) {
                    _noteDaoImpl = new NoteDaoImpl(this);
                }
                return _noteDaoImpl;
            }
        }
    }
}
