package helpers;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stand-in for merged statics helpers.AttributeResolver: query is Room's androidx.room.util.DBUtil.query,
 * appendShortClassTag androidx.core's DebugUtils.buildShortClassTag.
 */
public final class AttributeResolver {
    private AttributeResolver() {
    }

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }

    public static void appendShortClassTag(Object object, StringBuilder builder) {
        androidx.core.util.DebugUtils.buildShortClassTag(object, builder);
    }
}
