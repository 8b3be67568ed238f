/*
 * Reads and writes notes, categories and the note–category link rows kept in tbl_note,
 * tbl_Category and the junction table tbl_note_category, through one database object held by the
 * instance. Reads build SQL, walk an Android Cursor and map each row by hand into Note or Category
 * objects. Category lookups run in two passes: first every category UUID in the result becomes a
 * key of an ArrayMap holding an empty list, then loadNotesByCategoryUuids fills those lists from
 * the junction join, and only then is the first category row turned into a CategoryWithNotes.
 * Writes go through adapter fields set in the constructor, each framed by the same calls on the
 * database: b and c before the try, m only after the adapter call returns, k in the finally. The
 * static helpers chain single writes: one note, then one link row per category where both UUIDs
 * are non-empty.
 */
package app.memo.dao;

import Z.n_2;

import android.database.Cursor;
import android.util.Log;

import cn.syvavel.memo.database.NoteDatabase;
import cn.syvavel.memo.database.NoteDatabase_Impl;
import cn.syvavel.memo.database.bean.Category;
import cn.syvavel.memo.database.bean.CategoryWithNotes;
import cn.syvavel.memo.database.bean.Note;
import cn.syvavel.memo.database.bean.NoteAndCategoryRef;
import cn.syvavel.memo.database.bean.NoteWithCategories;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.collection.ArrayMap;

import java.util.Set;


import q2.l_2;

/**
 * Every field is final and assigned once in the constructor; the write methods reach the database
 * only through database and these adapter fields.
 */
public final class NoteDaoImpl {
    public final NoteDatabase_Impl database;
    public final MultiInsertAdapter categoryInserter;
    public final MultiInsertAdapter noteInserter;
    public final MultiInsertAdapter noteCategoryRefInserter;
    public final MultiUpdateAdapter categoryDeleter;
    public final MultiUpdateAdapter noteDeleter;
    public final MultiUpdateAdapter noteCategoryRefDeleter;
    public final MultiUpdateAdapter categoryListDeleter;
    public final SharedDeleteStatement noteCategoryRefUpdater;

    /**
     * All adapters are built on the same database; the integer argument is the only other input
     * each one gets here, and the field each is stored in decides which write method uses it.
     */
    public NoteDaoImpl(NoteDatabase_Impl database) {
        this.database = database;
        categoryInserter = new MultiInsertAdapter(database, 0);
        noteInserter = new MultiInsertAdapter(database, 1);
        noteCategoryRefInserter = new MultiInsertAdapter(database, 2);
        new MultiInsertAdapter(database, 3);
        categoryDeleter = new MultiUpdateAdapter(database, 1);
        noteDeleter = new MultiUpdateAdapter(database, 2);
        noteCategoryRefDeleter = new MultiUpdateAdapter(database, 3);
        categoryListDeleter = new MultiUpdateAdapter(database, 4);
        new MultiUpdateAdapter(database, 5);
        new MultiUpdateAdapter(database, 0);
        new SharedDeleteStatement(database, 0);
        new SharedDeleteStatement(database, 1);
        noteCategoryRefUpdater = new SharedDeleteStatement(database, 2);
        new SharedDeleteStatement(database, 3);
    }

    /**
     * A null category scans every category whose categoryUUID is not null and returns the first
     * one with its notes, or null when there is no such row. A non-null category delegates to
     * findCategoryByUuid with its UUID, even when that UUID is null.
     */
    public static CategoryWithNotes findCategoryWithNotes(NoteDaoImpl dao, Category category) throws IOException, CloneNotSupportedException {
        if (category == null) {
            // In every query in this file the first argument to B equals the number of ?
            // placeholders: 0 here, 1 in findCategoryByUuid, and the key count in the loaders.
            n_2 query = n_2.B(0, "select * from tbl_Category where tbl_Category.categoryUUID is not null");
            NoteDatabase db = dao.database;
            // b and c run before the try, so the k in the outer finally runs only once both have
            // returned.
            db.b();
            db.c();
            CategoryWithNotes result;
            try {
                Cursor cursor = l_2.I(db, query, true);
                try {
                    // Column positions are looked up by name once, because select * gives no fixed
                    // column order in the SQL text.
                    int uuidIndex = com.bumptech.glide.d_2.t(cursor, "categoryUUID");
                    int contentIndex = com.bumptech.glide.d_2.t(cursor, "content");
                    int createTimeIndex = com.bumptech.glide.d_2.t(cursor, "createTime");
                    int updateTimeIndex = com.bumptech.glide.d_2.t(cursor, "updateTime");
                    int encryptedIndex = com.bumptech.glide.d_2.t(cursor, "isEncrypted");
                    int idIndex = com.bumptech.glide.d_2.t(cursor, "id");
                    // Keys are category UUIDs and values are the lists that
                    // loadNotesByCategoryUuids appends to. ArrayMap holds one entry per key, so
                    // two rows with the same UUID share one list.
                    ArrayMap notesByCategory = new ArrayMap();
                    while (true) {
                        boolean hasNext = cursor.moveToNext();
                        // Assigning null on every pass gives result a definite value on all paths;
                        // when the cursor has no rows it stays null and the method returns null.
                        result = null;
                        if (!hasNext) {
                            break;
                        }
                        String key = cursor.getString(uuidIndex);
                        // A list is added only when the key is absent, so a repeated UUID keeps
                        // the list already stored.
                        if ((ArrayList) notesByCategory.getOrDefault(key, null) == null) {
                            notesByCategory.put(key, new ArrayList<>());
                        }
                    }
                    // The first pass leaves the cursor after the last row; moveToFirst below picks
                    // the first row whatever this rewind does.
                    cursor.moveToPosition(-1);
                    // Must run after the key pass and before the row is read, since the note list
                    // attached below is the one this call fills.
                    dao.loadNotesByCategoryUuids(notesByCategory);
                    // Only the first category row is returned
                    if (cursor.moveToFirst()) {
                        String uuid = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                        String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                        long createTime = cursor.getLong(createTimeIndex);
                        long updateTime = cursor.getLong(updateTimeIndex);
                        String encrypted = cursor.isNull(encryptedIndex) ? null : cursor.getString(encryptedIndex);
                        Category found = new Category(uuid, content, createTime, updateTime, encrypted);
                        found.setId(cursor.getInt(idIndex));
                        // A UUID with no entry falls back to a new empty list, so the
                        // CategoryWithNotes returned never holds a null note list.
                        ArrayList notes = (ArrayList) notesByCategory.getOrDefault(cursor.getString(uuidIndex), null);
                        ArrayList noteList = notes == null ? new ArrayList<>() : notes;
                        result = new CategoryWithNotes(found, noteList);
                    }
                    // Reached only when every read above finished without throwing; on an
                    // exception control goes straight to the finally blocks.
                    db.m();
                } finally {
                    // The cursor is closed and C is called on the query even when reading fails.
                    cursor.close();
                    query.C();
                }
            } finally {
                db.k();
            }
            return result;
        }
        return dao.findCategoryByUuid(category.getUuid());
    }

    /**
     * The note is inserted first, then one link per category; a null category collection inserts
     * only the note. Each insert runs its own b/c/m/k sequence, and nothing here groups the note
     * and its links. Example: note n1 with categories c1, an empty UUID and a null UUID inserts n1
     * and the single link (n1, c1). A note with a null or empty UUID gets no links at all,
     * although the check is repeated inside the loop.
     */
    public static void insertNoteWithCategories(NoteDaoImpl dao, NoteWithCategories noteWithCategories) throws CloneNotSupportedException {
        Note note = noteWithCategories.getNote();
        dao.insertNote(note);
        Iterable categories = noteWithCategories.getCategories();
        if (categories != null) {
            for (Category category : (Iterable<Category>) categories) {
                String noteUuid = note.getUuid();
                if (noteUuid != null && noteUuid.length() != 0) {
                    String categoryUuid = category.getUuid();
                    if (categoryUuid != null && categoryUuid.length() != 0) {
                        // Logs both UUIDs at info level before each link insert;
                        // insertNotesWithCategories does the same writes without this log.
                        Log.i("test", "note.uuid = " + note.getUuid() + " ,  it.uuid = " + category.getUuid());
                        dao.insertNoteCategoryRef(new NoteAndCategoryRef(note.getUuid(), category.getUuid()));
                    }
                }
            }
        }
    }

    /**
     * Applies the single-note rules to each element in list order: note first, then its links,
     * each write in its own b/c/m/k sequence.
     */
    public static void insertNotesWithCategories(NoteDaoImpl dao, List noteWithCategorieses) throws CloneNotSupportedException {
        for (NoteWithCategories noteWithCategories : (List<NoteWithCategories>) noteWithCategorieses) {
            Note note = noteWithCategories.getNote();
            dao.insertNote(note);
            Iterable categories = noteWithCategories.getCategories();
            if (categories != null) {
                for (Category category : (Iterable<Category>) categories) {
                    String noteUuid = note.getUuid();
                    if (noteUuid != null && noteUuid.length() != 0) {
                        String categoryUuid = category.getUuid();
                        if (categoryUuid != null && categoryUuid.length() != 0) {
                            dao.insertNoteCategoryRef(new NoteAndCategoryRef(note.getUuid(), category.getUuid()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Each note is deleted before its link rows, and a link is deleted only when both UUIDs are
     * non-empty. A null category collection deletes just the note.
     */
    public static void deleteNotesWithCategories(NoteDaoImpl dao, List noteWithCategorieses) throws CloneNotSupportedException {
        for (NoteWithCategories noteWithCategories : (List<NoteWithCategories>) noteWithCategorieses) {
            Note note = noteWithCategories.getNote();
            dao.deleteNote(note);
            Iterable categories = noteWithCategories.getCategories();
            if (categories != null) {
                for (Category category : (Iterable<Category>) categories) {
                    String noteUuid = note.getUuid();
                    if (noteUuid != null && noteUuid.length() != 0) {
                        String categoryUuid = category.getUuid();
                        if (categoryUuid != null && categoryUuid.length() != 0) {
                            dao.deleteNoteCategoryRef(new NoteAndCategoryRef(note.getUuid(), category.getUuid()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the lists already stored in the map, whose keys are note UUIDs, with the categories
     * linked to each key through tbl_note_category. Every value must be an ArrayList; keys with no
     * link rows keep their list unchanged, and an empty map returns at once. The 999 bound matches
     * SQLite's long-standing default limit on bound parameters per statement.
     */
    public final void loadCategoriesByNoteUuids(ArrayMap categoriesByNote) throws IOException {
        Set keySet = categoriesByNote.keySet();
        if (!keySet.isEmpty()) {
            if (categoriesByNote.size() <= 999) {
                StringBuilder builder = n.e.a("SELECT `tbl_Category`.`categoryUUID` AS `categoryUUID`,`tbl_Category`.`content` AS `content`,`tbl_Category`.`createTime` AS `createTime`,`tbl_Category`.`updateTime` AS `updateTime`,`tbl_Category`.`isEncrypted` AS `isEncrypted`,`tbl_Category`.`id` AS `id`,_junction.`noteUUID` FROM `tbl_note_category` AS _junction INNER JOIN `tbl_Category` ON (_junction.`categoryUUID` = `tbl_Category`.`categoryUUID`) WHERE _junction.`noteUUID` IN (");
                int count = keySet.size();
                // count is used both here with the builder and as the argument count given to B,
                // so the SQL text and the bindings come from the same key set size.
                com.bumptech.glide.c_2.b(builder, count);
                n_2 query = n_2.B(count, builder.append(")").toString());
                Iterator iterator = keySet.iterator();
                // argIndex starts at 1 and rises once per key, so the k-th key in iteration order
                // goes to position k.
                int argIndex = 1;
                while (true) {
                    Iterator keyIterator = iterator;
                    if (!keyIterator.hasNext()) {
                        break;
                    }
                    String key = (String) keyIterator.next();
                    // A null key takes the c branch and any other key takes a, at the same
                    // position.
                    if (key == null) {
                        query.c(argIndex);
                    } else {
                        query.a(argIndex, key);
                    }
                    argIndex++;
                }
                Cursor cursor = l_2.I(database, query, false);
                try {
                    while (cursor.moveToNext()) {
                        // Column 6 is the junction's noteUUID, the seventh selected column. It
                        // decides which list receives the row, and a category linked to several
                        // requested notes yields one row, and one separate Category object, per
                        // note.
                        String noteUuid = cursor.getString(6);
                        String encrypted = null;
                        // Rows whose note UUID is not a key are skipped.
                        ArrayList categories = (ArrayList) categoriesByNote.getOrDefault(noteUuid, null);
                        if (categories != null) {
                            String uuid = cursor.isNull(0) ? null : cursor.getString(0);
                            String content = cursor.isNull(1) ? null : cursor.getString(1);
                            long createTime = cursor.getLong(2);
                            long updateTime = cursor.getLong(3);
                            if (!cursor.isNull(4)) {
                                encrypted = cursor.getString(4);
                            }
                            Category category = new Category(uuid, content, createTime, updateTime, encrypted);
                            category.setId(cursor.getInt(5));
                            categories.add(category);
                        }
                    }
                } finally {
                    cursor.close();
                }
                return;
            }
            // Query in batches of 999 keys
            ArrayMap batch = new ArrayMap(999);
            int size = categoriesByNote.size();
            int index = 0;
            int batchCount = 0;
            while (index < size) {
                batch.put((String) categoriesByNote.keyAt(index), (ArrayList) categoriesByNote.valueAt(index));
                index++;
                // The pre-increment makes batchCount reach 999 right after the 999th put, so each
                // full batch holds exactly 999 keys.
                if (++batchCount == 999) {
                    loadCategoriesByNoteUuids(batch);
                    batch = new ArrayMap(999);
                    batchCount = 0;
                }
            }
            // Sends the last partial batch; when the size is an exact multiple of 999 batchCount
            // is 0 here and no empty query runs.
            if (batchCount > 0) {
                loadCategoriesByNoteUuids(batch);
            }
        }
    }

    /**
     * Mirror of loadCategoriesByNoteUuids with the roles swapped: keys are category UUIDs and each
     * list receives the Notes linked to that category. The same 999 split and empty-map return
     * apply.
     */
    public final void loadNotesByCategoryUuids(ArrayMap notesByCategory) throws IOException {
        Set keySet = notesByCategory.keySet();
        if (!keySet.isEmpty()) {
            if (notesByCategory.size() <= 999) {
                StringBuilder builder = n.e.a("SELECT `tbl_note`.`noteUUID` AS `noteUUID`,`tbl_note`.`isPreset` AS `isPreset`,`tbl_note`.`content` AS `content`,`tbl_note`.`character` AS `character`,`tbl_note`.`imageCount` AS `imageCount`,`tbl_note`.`videoCount` AS `videoCount`,`tbl_note`.`soundCount` AS `soundCount`,`tbl_note`.`isWarn` AS `isWarn`,`tbl_note`.`warnTime` AS `warnTime`,`tbl_note`.`createTime` AS `createTime`,`tbl_note`.`updateTime` AS `updateTime`,`tbl_note`.`pin_top_time` AS `pin_top_time`,`tbl_note`.`backgroundPath` AS `backgroundPath`,`tbl_note`.`isRubish` AS `isRubish`,`tbl_note`.`_id` AS `_id`,_junction.`categoryUUID` FROM `tbl_note_category` AS _junction INNER JOIN `tbl_note` ON (_junction.`noteUUID` = `tbl_note`.`noteUUID`) WHERE _junction.`categoryUUID` IN (");
                int count = keySet.size();
                com.bumptech.glide.c_2.b(builder, count);
                n_2 query = n_2.B(count, builder.append(")").toString());
                Iterator iterator = keySet.iterator();
                int argIndex = 1;
                while (true) {
                    Iterator keyIterator = iterator;
                    if (!keyIterator.hasNext()) {
                        break;
                    }
                    String key = (String) keyIterator.next();
                    if (key == null) {
                        query.c(argIndex);
                    } else {
                        query.a(argIndex, key);
                    }
                    argIndex++;
                }
                Cursor cursor = l_2.I(database, query, false);
                try {
                    while (cursor.moveToNext()) {
                        // Column 15 is the junction's categoryUUID, selected after the fifteen
                        // note columns at positions 0 to 14.
                        String categoryUuid = cursor.getString(15);
                        String backgroundPath = null;
                        ArrayList notes = (ArrayList) notesByCategory.getOrDefault(categoryUuid, null);
                        if (notes != null) {
                            String uuid = cursor.isNull(0) ? null : cursor.getString(0);
                            int isPreset = cursor.getInt(1);
                            String content = cursor.isNull(2) ? null : cursor.getString(2);
                            String character = cursor.isNull(3) ? null : cursor.getString(3);
                            int imageCount = cursor.getInt(4);
                            int videoCount = cursor.getInt(5);
                            int soundCount = cursor.getInt(6);
                            int isWarn = cursor.getInt(7);
                            long warnTime = cursor.getLong(8);
                            long createTime = cursor.getLong(9);
                            long updateTime = cursor.getLong(10);
                            long pinTopTime = cursor.getLong(11);
                            if (!cursor.isNull(12)) {
                                backgroundPath = cursor.getString(12);
                            }
                            // isRubish is read as a long here, and the Note constructor receives
                            // it in that form.
                            long isRubbish = cursor.getLong(13);
                            Note note = new Note(uuid, isPreset, content, character, imageCount, videoCount, soundCount, isWarn, warnTime, createTime, updateTime, pinTopTime, backgroundPath, isRubbish);
                            note.setId(cursor.getInt(14));
                            notes.add(note);
                        }
                    }
                } finally {
                    cursor.close();
                }
                return;
            }
            // Query in batches of 999 keys
            ArrayMap batch = new ArrayMap(999);
            int size = notesByCategory.size();
            int index = 0;
            int batchCount = 0;
            while (index < size) {
                batch.put((String) notesByCategory.keyAt(index), (ArrayList) notesByCategory.valueAt(index));
                index++;
                if (++batchCount == 999) {
                    loadNotesByCategoryUuids(batch);
                    batch = new ArrayMap(999);
                    batchCount = 0;
                }
            }
            if (batchCount > 0) {
                loadNotesByCategoryUuids(batch);
            }
        }
    }

    /**
     * Hands the category to categoryDeleter inside the shared b/c/m/k framing; m is skipped if
     * handle throws.
     */
    public final void deleteCategory(Category category) throws CloneNotSupportedException {
        NoteDatabase db = this.database;
        db.b();
        db.c();
        try {
            categoryDeleter.handle(category);
            db.m();
        } finally {
            db.k();
        }
    }

    /**
     * Same framing as deleteCategory, using noteDeleter for one note.
     */
    public final void deleteNote(Note note) throws CloneNotSupportedException {
        NoteDatabase db = this.database;
        db.b();
        db.c();
        try {
            noteDeleter.handle(note);
            db.m();
        } finally {
            db.k();
        }
    }

    /**
     * Deletes one link object through noteCategoryRefDeleter. The static delete helper calls this
     * once per category of each note.
     */
    public final void deleteNoteCategoryRef(NoteAndCategoryRef noteCategoryRef) throws CloneNotSupportedException {
        NoteDatabase db = this.database;
        db.b();
        db.c();
        try {
            noteCategoryRefDeleter.handle(noteCategoryRef);
            db.m();
        } finally {
            db.k();
        }
    }

    /**
     * Passes the whole list in one handleMultiple call inside one b/c/m/k sequence, whereas
     * deleteNotesWithCategories calls deleteNote once per note.
     */
    public final void deleteNotes(List notes) throws CloneNotSupportedException {
        NoteDatabase db = this.database;
        db.b();
        db.c();
        try {
            noteDeleter.handleMultiple(notes);
            db.m();
        } finally {
            db.k();
        }
    }

    /**
     * Same two-pass read as the null branch of findCategoryWithNotes, but filtered to one UUID. A
     * null UUID takes the c branch. Returns null when no row matches; if several rows share the
     * UUID, only the first is returned, with the notes collected for that UUID.
     */
    public final CategoryWithNotes findCategoryByUuid(String uuid) throws IOException, CloneNotSupportedException {
        n_2 query = n_2.B(1, "select * from tbl_Category where tbl_Category.categoryUUID =?");
        if (uuid == null) {
            query.c(1);
        } else {
            query.a(1, uuid);
        }
        NoteDatabase db = this.database;
        db.b();
        db.c();
        CategoryWithNotes result;
        try {
            Cursor cursor = l_2.I(db, query, true);
            try {
                int uuidIndex = com.bumptech.glide.d_2.t(cursor, "categoryUUID");
                int contentIndex = com.bumptech.glide.d_2.t(cursor, "content");
                int createTimeIndex = com.bumptech.glide.d_2.t(cursor, "createTime");
                int updateTimeIndex = com.bumptech.glide.d_2.t(cursor, "updateTime");
                int encryptedIndex = com.bumptech.glide.d_2.t(cursor, "isEncrypted");
                int idIndex = com.bumptech.glide.d_2.t(cursor, "id");
                ArrayMap notesByCategory = new ArrayMap();
                while (true) {
                    boolean hasNext = cursor.moveToNext();
                    result = null;
                    if (!hasNext) {
                        break;
                    }
                    String key = cursor.getString(uuidIndex);
                    if ((ArrayList) notesByCategory.getOrDefault(key, null) == null) {
                        notesByCategory.put(key, new ArrayList<>());
                    }
                }
                cursor.moveToPosition(-1);
                // The map holds at most one key here, the requested UUID, so the notes query never
                // reaches the batching path.
                loadNotesByCategoryUuids(notesByCategory);
                if (cursor.moveToFirst()) {
                    String categoryUuid = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                    String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                    long createTime = cursor.getLong(createTimeIndex);
                    long updateTime = cursor.getLong(updateTimeIndex);
                    String encrypted = cursor.isNull(encryptedIndex) ? null : cursor.getString(encryptedIndex);
                    Category category = new Category(categoryUuid, content, createTime, updateTime, encrypted);
                    category.setId(cursor.getInt(idIndex));
                    ArrayList notes = (ArrayList) notesByCategory.getOrDefault(cursor.getString(uuidIndex), null);
                    ArrayList noteList = notes == null ? new ArrayList<>() : notes;
                    result = new CategoryWithNotes(category, noteList);
                }
                db.m();
            } finally {
                cursor.close();
                // C is called on the query after the cursor closes, on success and on failure
                // alike.
                query.C();
            }
        } finally {
            db.k();
        }
        return result;
    }

    /**
     * Returns every row of tbl_note as a Note, in cursor order. Only b is called on the database,
     * with no c, m or k around the read. An empty table yields an empty list, never null.
     */
    public final ArrayList findAllNotes() throws IOException {
        n_2 query = n_2.B(0, "select * from tbl_note");
        NoteDatabase db = this.database;
        db.b();
        Cursor cursor = l_2.I(db, query, false);
        ArrayList list;
        try {
            int uuidIndex = com.bumptech.glide.d_2.t(cursor, "noteUUID");
            int presetIndex = com.bumptech.glide.d_2.t(cursor, "isPreset");
            int contentIndex = com.bumptech.glide.d_2.t(cursor, "content");
            int characterIndex = com.bumptech.glide.d_2.t(cursor, "character");
            int imageCountIndex = com.bumptech.glide.d_2.t(cursor, "imageCount");
            int videoCountIndex = com.bumptech.glide.d_2.t(cursor, "videoCount");
            int soundCountIndex = com.bumptech.glide.d_2.t(cursor, "soundCount");
            int warnIndex = com.bumptech.glide.d_2.t(cursor, "isWarn");
            int warnTimeIndex = com.bumptech.glide.d_2.t(cursor, "warnTime");
            int createTimeIndex = com.bumptech.glide.d_2.t(cursor, "createTime");
            int updateTimeIndex = com.bumptech.glide.d_2.t(cursor, "updateTime");
            int pinTopTimeIndex = com.bumptech.glide.d_2.t(cursor, "pin_top_time");
            int backgroundPathIndex = com.bumptech.glide.d_2.t(cursor, "backgroundPath");
            int rubbishIndex = com.bumptech.glide.d_2.t(cursor, "isRubish");
            int idIndex = com.bumptech.glide.d_2.t(cursor, "_id");
            // Sized from getCount, so the list holds exactly as many Notes as the cursor has rows.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                boolean uuidIsNull = cursor.isNull(uuidIndex);
                String backgroundPath = null;
                String uuid = uuidIsNull ? null : cursor.getString(uuidIndex);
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
                if (!cursor.isNull(backgroundPathIndex)) {
                    backgroundPath = cursor.getString(backgroundPathIndex);
                }
                long isRubbish = cursor.getLong(rubbishIndex);
                Note note = new Note(uuid, isPreset, content, character, imageCount, videoCount, soundCount, isWarn, warnTime, createTime, updateTime, pinTopTime, backgroundPath, isRubbish);
                note.setId(cursor.getInt(idIndex));
                list.add(note);
            }
        } finally {
            cursor.close();
            query.C();
        }
        return list;
    }

    /**
     * Returns the value from insertAndReturnId, read before k runs. The static helpers in this
     * file ignore it.
     */
    public final long insertNote(Note note) throws CloneNotSupportedException {
        NoteDatabase db = this.database;
        db.b();
        db.c();
        long rowId;
        try {
            rowId = noteInserter.insertAndReturnId(note);
            db.m();
        } finally {
            db.k();
        }
        return rowId;
    }

    /**
     * The value from insertAndReturnId is discarded, so callers cannot tell from the return
     * whether a link row was added.
     */
    public final void insertNoteCategoryRef(NoteAndCategoryRef noteCategoryRef) throws CloneNotSupportedException {
        NoteDatabase db = this.database;
        db.b();
        db.c();
        try {
            noteCategoryRefInserter.insertAndReturnId(noteCategoryRef);
            db.m();
        } finally {
            db.k();
        }
    }
}
