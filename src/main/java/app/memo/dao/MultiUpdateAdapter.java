/*
 * Builds and binds Room update and delete statements for notes, categories and note-to-category
 * links, with the constructor's kind choosing the statement. Room binds each entity through bind
 * and then runs the statement, so for each kind the SQL's placeholders and the indexes bound must
 * match. Kinds 0, 4 and the default rewrite a whole row matched by its id, kinds 1 and 2 delete by
 * id, and kind 3 deletes a link by both UUIDs. Kind 0 and the default use UPDATE OR ABORT, which
 * fails the statement on a constraint clash. Kind 4 uses UPDATE OR REPLACE, which removes the
 * clashing row instead.
 */
package app.memo.dao;

import cn.syvavel.memo.database.NoteDatabase_Impl;
import cn.syvavel.memo.database.bean.Category;
import cn.syvavel.memo.database.bean.Note;
import cn.syvavel.memo.database.bean.NoteAndCategoryRef;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;

public final class MultiUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // Selects which update or delete statement this adapter builds and binds
    public final int kind;

    public MultiUpdateAdapter(NoteDatabase_Impl database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        // Kind 4 and any value above 4 or below 0 differ only in the conflict clause. Both are
        // bound by the same branch in bind.
        switch (this.kind) {
            case 0:
                return "UPDATE OR ABORT `tbl_note` SET `noteUUID` = ?,`isPreset` = ?,`content` = ?,`character` = ?,`imageCount` = ?,`videoCount` = ?,`soundCount` = ?,`isWarn` = ?,`warnTime` = ?,`createTime` = ?,`updateTime` = ?,`pin_top_time` = ?,`backgroundPath` = ?,`isRubish` = ?,`_id` = ? WHERE `_id` = ?";
            case 1:
                return "DELETE FROM `tbl_Category` WHERE `id` = ?";
            case 2:
                return "DELETE FROM `tbl_note` WHERE `_id` = ?";
            case 3:
                return "DELETE FROM `tbl_note_category` WHERE `noteUUID` = ? AND `categoryUUID` = ?";
            case 4:
                return "UPDATE OR REPLACE `tbl_Category` SET `categoryUUID` = ?,`content` = ?,`createTime` = ?,`updateTime` = ?,`isEncrypted` = ?,`id` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `tbl_Category` SET `categoryUUID` = ?,`content` = ?,`createTime` = ?,`updateTime` = ?,`isEncrypted` = ?,`id` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                Note note = (Note) obj;
                if (note.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, note.getUuid());
                }
                statement.bindLong(2, note.isPreset());
                if (note.getContent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, note.getContent());
                }
                if (note.getCharacter() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, note.getCharacter());
                }
                statement.bindLong(5, note.getImageCount());
                statement.bindLong(6, note.getVideoCount());
                statement.bindLong(7, note.getSoundCount());
                statement.bindLong(8, note.isWarn());
                statement.bindLong(9, note.getWarnTime());
                statement.bindLong(10, note.getCreateTime());
                statement.bindLong(11, note.getUpdateTime());
                statement.bindLong(12, note.getPinTopTime());
                if (note.getBackgroundPath() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, note.getBackgroundPath());
                }
                statement.bindLong(14, note.isRubish());
                // The id is bound twice: 15 sets _id and 16 is the WHERE key. An update therefore
                // rewrites _id with its own value and can never move a note to a new id. A note
                // whose id matches no row updates nothing.
                statement.bindLong(15, note.getId());
                statement.bindLong(16, note.getId());
                return;
            case 1:
                // Deletes read only the id, and every other field of the Category or Note is
                // ignored, so an entity carrying just the right id is enough.
                statement.bindLong(1, ((Category) obj).getId());
                return;
            case 2:
                statement.bindLong(1, ((Note) obj).getId());
                return;
            case 3:
                NoteAndCategoryRef noteAndCategoryRef = (NoteAndCategoryRef) obj;
                // If either UUID is null, the bound NULL never equals anything under SQL's =, so
                // no link row is deleted.
                if (noteAndCategoryRef.getNoteUUID() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, noteAndCategoryRef.getNoteUUID());
                }
                if (noteAndCategoryRef.getCategoryUUID() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, noteAndCategoryRef.getCategoryUUID());
                }
                return;
            // Kind 4 shares this branch with the default, since their SQL differs only in the OR
            // clause.
            case 4:
            default:
                Category category = (Category) obj;
                if (category.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, category.getUuid());
                }
                if (category.getContent() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, category.getContent());
                }
                statement.bindLong(3, category.getCreate_time());
                statement.bindLong(4, category.getUpdate_time());
                if (category.is_encrypted() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, category.is_encrypted());
                }
                // As with notes, 6 sets the id and 7 selects the row, so a category's id cannot be
                // changed through this update.
                statement.bindLong(6, category.getId());
                statement.bindLong(7, category.getId());
                return;
        }
    }
}
