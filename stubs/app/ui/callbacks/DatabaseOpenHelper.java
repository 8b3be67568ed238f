/*
 * Forwards each open-helper step to the Support callback with the database wrapped once into
 * holder; unlike the library, a different database passed later still gets that first wrapper.
 */
package app.ui.callbacks;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkDatabases;

/**
 * Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper.OpenHelper under a renamed name: an open
 * helper that hands each step on to the Support callback; holder keeps the wrapped database.
 */
public class DatabaseOpenHelper extends SQLiteOpenHelper {
    public final com.google.android.material.datepicker.h_2 holder;
    public final SupportSQLiteOpenHelper.Callback callback;

    public DatabaseOpenHelper(Context context, String name, com.google.android.material.datepicker.h_2 holder, SupportSQLiteOpenHelper.Callback callback) {
        super(context, name, null, callback.version);
        this.holder = holder;
        this.callback = callback;
    }

    public Object wrap(SQLiteDatabase database) {
        if (holder.b == null) {
            holder.b = FrameworkDatabases.wrap(database);
        }
        return holder.b;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure((androidx.sqlite.db.SupportSQLiteDatabase) wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate((androidx.sqlite.db.SupportSQLiteDatabase) wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade((androidx.sqlite.db.SupportSQLiteDatabase) wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade((androidx.sqlite.db.SupportSQLiteDatabase) wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen((androidx.sqlite.db.SupportSQLiteDatabase) wrap(db));
    }
}
