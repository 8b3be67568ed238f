package Z;

import androidx.room.RoomSQLiteQuery;

/**
 * Stand-in for Room's androidx.room.RoomSQLiteQuery under its short name: B(argCount, sql) = acquire,
 * c = bindNull, a = bindString, C = release (see room.RoomSqlQuery).
 */
public final class n_2 extends room.RoomSqlQuery {
    private n_2(RoomSQLiteQuery query) {
        super(query);
    }

    public static n_2 B(int argCount, String sql) {
        return new n_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void c(int index) {
        bindNull(index);
    }

    public void a(int index, String value) {
        bindString(index, value);
    }

    public void C() {
        release();
    }
}
