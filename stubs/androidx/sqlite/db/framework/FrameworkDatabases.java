package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Opens androidx.sqlite's package-private FrameworkSQLiteDatabase wrapper to the copied open helper.
 */
public final class FrameworkDatabases {
    private FrameworkDatabases() {
    }

    public static SupportSQLiteDatabase wrap(SQLiteDatabase database) {
        return new FrameworkSQLiteDatabase(database);
    }
}
