/*
 * Supplies the SQL for Room shared statements chosen by kind. 0 deletes a category by UUID, 1
 * deletes a note by UUID, 2 sets a note's content by UUID, and any other value deletes a countdown
 * day by UUID. Callers bind the parameters; for kind 2, content is parameter 1 and the UUID
 * parameter 2.
 */
package app.memo.dao;

import androidx.room.SharedSQLiteStatement;

import cn.syvavel.memo.database.NoteDatabase_Impl;

public final class SharedDeleteStatement extends SharedSQLiteStatement {
    // Selects which statement this instance builds
    public final int kind;

    public SharedDeleteStatement(NoteDatabase_Impl database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "Delete  from tbl_Category where categoryUUId=?";
            case 1:
                return "delete from tbl_note where noteUUID=?";
            case 2:
                return "UPDATE tbl_note SET content = ? WHERE noteUUID = ?";
            default:
                return "Delete  from tbl_countdown_day where uuid=?";
        }
    }
}
