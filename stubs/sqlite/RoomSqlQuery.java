package sqlite;

import androidx.room.RoomSQLiteQuery;

/**
 * Stand-in for Room's androidx.room.RoomSQLiteQuery under another name the code uses: see room.RoomSqlQuery.
 */
public final class RoomSqlQuery extends room.RoomSqlQuery {
    private RoomSqlQuery(RoomSQLiteQuery query) {
        super(query);
    }

    public static RoomSqlQuery acquire(int argCount, String sql) {
        return new RoomSqlQuery(RoomSQLiteQuery.acquire(sql, argCount));
    }
}
