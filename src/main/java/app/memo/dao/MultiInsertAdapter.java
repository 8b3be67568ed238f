/*
 * Builds and binds Room insert statements for four entity types from one class, with the
 * constructor's kind choosing the table. Room calls createQuery when it compiles the statement and
 * calls bind for each entity passed to an insert. For a given kind, the column order in the SQL
 * and the parameter indexes in bind must therefore line up one for one. Every statement uses
 * INSERT OR REPLACE, so a row that clashes with an existing key or unique column replaces that row
 * instead of failing. Kinds 0, 1 and 2 pick the category, note and note-to-category link tables,
 * and any other value picks the countdown-day table.
 */
package app.memo.dao;

import cn.syvavel.memo.database.NoteDatabase_Impl;
import cn.syvavel.memo.database.bean.Category;
import cn.syvavel.memo.database.bean.CountdownDay;
import cn.syvavel.memo.database.bean.Note;
import cn.syvavel.memo.database.bean.NoteAndCategoryRef;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;

public final class MultiInsertAdapter extends EntityInsertionAdapter {
    // Selects which insert statement this adapter builds and binds
    public final int kind;

    /**
     * The kind stays fixed for the adapter's life. The database goes to Room's base class, which
     * compiles the statement against it when it is first needed.
     */
    public MultiInsertAdapter(NoteDatabase_Impl database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        // Any kind other than 0, 1 or 2, negatives included, falls to the countdown-day statement,
        // which matches the default branch in bind.
        switch (this.kind) {
            case 0:
                // nullif(?, 0) turns a bound id of 0 into NULL, so a Category whose getId()
                // returns 0 goes in with a NULL id rather than 0. Any other id is written as given
                // and, under OR REPLACE, replaces whatever row it clashes with.
                return "INSERT OR REPLACE INTO `tbl_Category` (`categoryUUID`,`content`,`createTime`,`updateTime`,`isEncrypted`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            case 1:
                return "INSERT OR REPLACE INTO `tbl_note` (`noteUUID`,`isPreset`,`content`,`character`,`imageCount`,`videoCount`,`soundCount`,`isWarn`,`warnTime`,`createTime`,`updateTime`,`pin_top_time`,`backgroundPath`,`isRubish`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            case 2:
                return "INSERT OR REPLACE INTO `tbl_note_category` (`noteUUID`,`categoryUUID`) VALUES (?,?)";
            default:
                return "INSERT OR REPLACE INTO `tbl_countdown_day` (`uuid`,`event`,`create_time`,`event_time`,`pin_top_time`,`repeat_type`,`is_countdown_date`,`calcMeasure`,`background_path`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The cast in each branch must agree with the kind. Passing a Note to a kind-0 adapter,
        // for example, throws ClassCastException before anything is bound.
        int i = this.kind;
        switch (i) {
            case 0:
                Category category = (Category) obj;
                // Nullable strings go through bindNull because Android's bindString rejects a null
                // value. Numeric getters are bound directly with bindLong.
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
                // Index 6 feeds the nullif(?, 0) slot, so a 0 here ends up as NULL in the id
                // column.
                statement.bindLong(6, category.getId());
                return;
            case 1:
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
                // Parameter 15 is this table's nullif slot: a note whose id is 0 is inserted with
                // a NULL _id.
                statement.bindLong(15, note.getId());
                return;
            case 2:
                // Only the two UUIDs are bound, and either may be NULL. The link table has no id
                // column in this statement.
                NoteAndCategoryRef noteAndCategoryRef = (NoteAndCategoryRef) obj;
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
            default:
                CountdownDay countdownDay = (CountdownDay) obj;
                if (countdownDay.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, countdownDay.getUuid());
                }
                if (countdownDay.getEvent() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, countdownDay.getEvent());
                }
                // A countdown day's creation and event times are bound as strings, unlike the long
                // timestamps of notes and categories.
                if (countdownDay.getCreatTime() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, countdownDay.getCreatTime());
                }
                if (countdownDay.getEventTime() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, countdownDay.getEventTime());
                }
                statement.bindLong(5, countdownDay.getPinTopTime());
                statement.bindLong(6, countdownDay.getRepeatType());
                statement.bindLong(7, countdownDay.isCountdownDate());
                statement.bindLong(8, countdownDay.getCalcMeasure());
                if (countdownDay.getBackgroundPath() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, countdownDay.getBackgroundPath());
                }
                // Parameter 10 is the nullif slot, so an id of 0 gets the same NULL treatment as
                // in the other tables.
                statement.bindLong(10, countdownDay.getId());
                return;
        }
    }
}
