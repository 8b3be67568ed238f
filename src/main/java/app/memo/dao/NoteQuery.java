/*
 * Loads notes together with their notebook categories, either one note by exact UUID or every note
 * whose text or linked category text contains a search term, and wraps the result in an Optional.
 * Both branches follow the same order. Each acquires and binds a query, asserts it is off the main
 * thread and opens a transaction. It then reads the cursor once to collect note UUIDs, rewinds,
 * lets the DAO fill each UUID's category list, and reads the cursor again to build results. Once
 * the cursor is open, it and the query are released in the inner finally, and the transaction is
 * ended in the outer one whether reading succeeds or not.
 */
package app.memo.dao;

import kotlin.jvm.internal.Intrinsics;

import app.util.SharedHelper;

import room.RoomSqlQuery;

import android.database.Cursor;

import cn.syvavel.memo.database.NoteDatabase;
import cn.syvavel.memo.database.bean.Note;
import cn.syvavel.memo.database.bean.NoteWithCategories;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Optional;

import dbutil.DbUtil;

import com.bumptech.glide.CursorColumns;

import collection.CompactMap;

import text.StringHelper;

public final class NoteQuery {
    /**
     * Its target must hold the NoteDaoImpl; both branches cast it, so any other object throws
     * ClassCastException.
     */
    public final SharedHelper holder;
    /**
     * Kind 0 matches this exactly against noteUUID, while other kinds wrap it in % signs as a LIKE
     * pattern.
     */
    public final String key;
    /**
     * 0 runs the single-note lookup, and any other value runs the search.
     */
    public final int kind;

    public NoteQuery(SharedHelper holder, String key, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.key = key;
    }

    /**
     * For kind 0 this returns an Optional of one NoteWithCategories, empty when no note has the
     * UUID. For other kinds it returns a present Optional holding an ArrayList of
     * NoteWithCategories, which may be empty. Queries run on the calling thread, so this must be
     * called off the main thread.
     */
    public final Optional queryNotes() throws IOException, CloneNotSupportedException {
        int i = this.kind;
        SharedHelper sharedHelper = this.holder;
        switch (i) {
            case 0: {
                NoteDaoImpl noteDaoImpl = (NoteDaoImpl) sharedHelper.target;
                NoteDatabase noteDatabase = noteDaoImpl.database;
                // The 1 is the number of ? placeholders. The left join keeps a note with no links,
                // giving one row per link, or a single row with NULL link columns.
                RoomSqlQuery query = RoomSqlQuery.acquire(1, "select * from tbl_note  left join tbl_note_category on tbl_note.noteUUID= tbl_note_category.noteUUID where tbl_note.noteUUID=?");
                String noteUuid = this.key;
                if (noteUuid == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, noteUuid);
                }
                // The check comes before the transaction opens, so a call from the wrong thread
                // fails without starting one.
                noteDatabase.assertNotMainThread();
                // Both the cursor read and loadCategoriesByNoteUuids run inside this transaction,
                // so the notes and their categories come from the same database state.
                noteDatabase.beginTransaction();
                NoteWithCategories noteWithCategories = null;
                try {
                    Cursor cursor = DbUtil.query(noteDatabase, query, true);
                    try {
                        // The join repeats noteUUID, empty for a note in no notebook: tbl_note's
                        // comes first.
                        int uuidIndex = java.util.Arrays.asList(cursor.getColumnNames()).indexOf("noteUUID");
                        int presetIndex = CursorColumns.indexOf(cursor, "isPreset");
                        int contentIndex = CursorColumns.indexOf(cursor, "content");
                        int characterIndex = CursorColumns.indexOf(cursor, "character");
                        int imageCountIndex = CursorColumns.indexOf(cursor, "imageCount");
                        int videoCountIndex = CursorColumns.indexOf(cursor, "videoCount");
                        int soundCountIndex = CursorColumns.indexOf(cursor, "soundCount");
                        int warnIndex = CursorColumns.indexOf(cursor, "isWarn");
                        int warnTimeIndex = CursorColumns.indexOf(cursor, "warnTime");
                        int createTimeIndex = CursorColumns.indexOf(cursor, "createTime");
                        int updateTimeIndex = CursorColumns.indexOf(cursor, "updateTime");
                        int pinTopTimeIndex = CursorColumns.indexOf(cursor, "pin_top_time");
                        int backgroundPathIndex = CursorColumns.indexOf(cursor, "backgroundPath");
                        int rubishIndex = CursorColumns.indexOf(cursor, "isRubish");
                        int idIndex = CursorColumns.indexOf(cursor, "_id");
                        // Map every note UUID to an empty list, then load the categories into it
                        CompactMap categoriesByUuid = new CompactMap();
                        // This first pass only collects keys. A note linked to three notebooks
                        // returns three rows with the same UUID, and the null check keeps one list
                        // for it instead of replacing it each time.
                        while (cursor.moveToNext()) {
                            String rowUuid = cursor.getString(uuidIndex);
                            if ((ArrayList) categoriesByUuid.getOrDefault(rowUuid, null) == null) {
                                categoriesByUuid.put(rowUuid, new ArrayList());
                            }
                        }
                        // Puts the cursor back before the first row so the second read starts from
                        // the top.
                        cursor.moveToPosition(-1);
                        // The DAO fills the lists inside the map in place, so the lookup below
                        // reads them from the same map.
                        noteDaoImpl.loadCategoriesByNoteUuids(categoriesByUuid);
                        // Only the first row becomes the result. For a note in several notebooks,
                        // the other rows repeat the same note columns, and its full category list
                        // comes from the map rather than from those rows.
                        if (cursor.moveToFirst()) {
                            // isNull guards the nullable text columns. Integer columns are read
                            // straight with getInt and getLong, which give 0 for a NULL value on
                            // Android's SQLite cursor.
                            String uuid = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                            int isPreset = cursor.getInt(presetIndex);
                            String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                            String character = cursor.isNull(characterIndex) ? null : cursor.getString(characterIndex);
                            int imageCount = cursor.getInt(imageCountIndex);
                            int videoCount = cursor.getInt(videoCountIndex);
                            int soundCount = cursor.getInt(soundCountIndex);
                            int isWarn = cursor.getInt(warnIndex);
                            long warnTime = cursor.getLong(warnTimeIndex);
                            long createTime = cursor.getLong(createTimeIndex);
                            long updateTime = cursor.getLong(updateTimeIndex);
                            long pinTopTime = cursor.getLong(pinTopTimeIndex);
                            String backgroundPath = cursor.isNull(backgroundPathIndex) ? null : cursor.getString(backgroundPathIndex);
                            long isRubish = cursor.getLong(rubishIndex);
                            Note note = new Note(uuid, isPreset, content, character, imageCount, videoCount, soundCount, isWarn, warnTime, createTime, updateTime, pinTopTime, backgroundPath, isRubish);
                            // _id is not a constructor argument, so it is set on the Note
                            // afterwards.
                            note.setId(cursor.getInt(idIndex));
                            // If the UUID is missing from the map, the fallback hands
                            // NoteWithCategories an empty list instead of null.
                            ArrayList categories = (ArrayList) categoriesByUuid.getOrDefault(cursor.getString(uuidIndex), null);
                            if (categories == null) {
                                categories = new ArrayList();
                            }
                            noteWithCategories = new NoteWithCategories(note, categories);
                        }
                        // The transaction is marked successful only after the result is built. If
                        // anything above throws, endTransaction runs without this mark and the
                        // transaction is rolled back.
                        noteDatabase.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    noteDatabase.endTransaction();
                }
                // When no row matches the key, noteWithCategories is still null here and the
                // Optional is empty.
                Optional optional = Optional.ofNullable(noteWithCategories);
                // ofNullable never returns null, so this Kotlin check cannot throw here; an absent
                // note shows up as an empty Optional instead.
                Intrinsics.checkNotNull(optional, "ofNullable(...)");
                return optional;
            }
            default: {
                NoteDaoImpl noteDaoImpl = (NoteDaoImpl) sharedHelper.target;
                // For example, key "milk" gives "%milk%", which matches "buy milk today" in a
                // note's content or a linked category's content. A % or _ inside the key also acts
                // as a LIKE wildcard.
                String pattern = StringHelper.concat("%", this.key, "%");
                NoteDatabase noteDatabase = noteDaoImpl.database;
                // The same pattern is bound to both placeholders. The subquery joins each link to
                // its category and keeps only rows where isEncrypted != '11'; a NULL isEncrypted
                // fails that test too, so those categories cannot make a note match. group by
                // noteUUID gives one row per note even when several categories match.
                RoomSqlQuery query = RoomSqlQuery.acquire(2, "select tbl_note.* from tbl_note   LEFT JOIN (select tbl_Category.* , tbb.noteUUID from tbl_note_category  as tbb left JOIN  tbl_Category ON tbl_Category.categoryUUID = tbb.categoryUUID where tbl_Category.isEncrypted!='11') as tcc ON tbl_note.noteUUID = tcc.noteUUID where tbl_note.content LIKE ?  or tcc.content LIKE ? group by tbl_note.noteUUID ");
                // A null pattern binds NULL to both slots, and LIKE NULL matches no row, so the
                // list comes back empty.
                if (pattern == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, pattern);
                }
                if (pattern == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(2, pattern);
                }
                noteDatabase.assertNotMainThread();
                noteDatabase.beginTransaction();
                ArrayList notes;
                try {
                    Cursor cursor = DbUtil.query(noteDatabase, query, true);
                    try {
                        // tbl_note.* yields a single noteUUID column, so the plain lookup is
                        // enough here, unlike in the single-note branch.
                        int uuidIndex = CursorColumns.indexOf(cursor, "noteUUID");
                        int presetIndex = CursorColumns.indexOf(cursor, "isPreset");
                        int contentIndex = CursorColumns.indexOf(cursor, "content");
                        int characterIndex = CursorColumns.indexOf(cursor, "character");
                        int imageCountIndex = CursorColumns.indexOf(cursor, "imageCount");
                        int videoCountIndex = CursorColumns.indexOf(cursor, "videoCount");
                        int soundCountIndex = CursorColumns.indexOf(cursor, "soundCount");
                        int warnIndex = CursorColumns.indexOf(cursor, "isWarn");
                        int warnTimeIndex = CursorColumns.indexOf(cursor, "warnTime");
                        int createTimeIndex = CursorColumns.indexOf(cursor, "createTime");
                        int updateTimeIndex = CursorColumns.indexOf(cursor, "updateTime");
                        int pinTopTimeIndex = CursorColumns.indexOf(cursor, "pin_top_time");
                        int backgroundPathIndex = CursorColumns.indexOf(cursor, "backgroundPath");
                        int rubishIndex = CursorColumns.indexOf(cursor, "isRubish");
                        int idIndex = CursorColumns.indexOf(cursor, "_id");
                        // Map every note UUID to an empty list, then load the categories into it
                        CompactMap categoriesByUuid = new CompactMap();
                        while (cursor.moveToNext()) {
                            String rowUuid = cursor.getString(uuidIndex);
                            if ((ArrayList) categoriesByUuid.getOrDefault(rowUuid, null) == null) {
                                categoriesByUuid.put(rowUuid, new ArrayList());
                            }
                        }
                        cursor.moveToPosition(-1);
                        noteDaoImpl.loadCategoriesByNoteUuids(categoriesByUuid);
                        // Grouping leaves one row per matching note, so the cursor's count fixes
                        // the list's final size.
                        int count = cursor.getCount();
                        notes = new ArrayList(count);
                        while (cursor.moveToNext()) {
                            String uuid = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                            int isPreset = cursor.getInt(presetIndex);
                            String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                            String character = cursor.isNull(characterIndex) ? null : cursor.getString(characterIndex);
                            int imageCount = cursor.getInt(imageCountIndex);
                            int videoCount = cursor.getInt(videoCountIndex);
                            int soundCount = cursor.getInt(soundCountIndex);
                            int isWarn = cursor.getInt(warnIndex);
                            long warnTime = cursor.getLong(warnTimeIndex);
                            long createTime = cursor.getLong(createTimeIndex);
                            long updateTime = cursor.getLong(updateTimeIndex);
                            long pinTopTime = cursor.getLong(pinTopTimeIndex);
                            String backgroundPath = cursor.isNull(backgroundPathIndex) ? null : cursor.getString(backgroundPathIndex);
                            long isRubish = cursor.getLong(rubishIndex);
                            Note note = new Note(uuid, isPreset, content, character, imageCount, videoCount, soundCount, isWarn, warnTime, createTime, updateTime, pinTopTime, backgroundPath, isRubish);
                            note.setId(cursor.getInt(idIndex));
                            ArrayList categories = (ArrayList) categoriesByUuid.getOrDefault(cursor.getString(uuidIndex), null);
                            if (categories == null) {
                                categories = new ArrayList();
                            }
                            notes.add(new NoteWithCategories(note, categories));
                        }
                        noteDatabase.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    noteDatabase.endTransaction();
                }
                // By this point notes is always assigned, so Optional.of is used. With no matches,
                // the Optional is present and holds an empty list.
                Optional optional = Optional.of(notes);
                Intrinsics.checkNotNull(optional, "of(...)");
                return optional;
            }
        }
    }
}
