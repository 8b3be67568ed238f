package q2;

import android.database.Cursor;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stand-in for the merged q2.l_2: I is Room's androidx.room.util.DBUtil.query, M is androidx.core's
 * WindowCompat.setDecorFitsSystemWindows, U is kotlin's ResultKt.throwOnFailure (a coroutine step's result).
 */
public final class l_2 {
    private l_2() {
    }

    public static Cursor I(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }

    public static void M(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static void U(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
