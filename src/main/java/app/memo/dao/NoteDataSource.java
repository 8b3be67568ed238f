/*
 * Gives callers Result-wrapped access to the note database through the NoteDaoImpl held in
 * dataSource.target. Each of the four load methods builds a second NoteDataSource with a fixed
 * query code from 0 to 3 and calls its queryByType. That method runs one fixed SQL query and maps
 * the cursor rows into a list of beans, which comes back as Success. Four of the write methods
 * open a transaction on the DAO's database, run an inserter or deleter and end the transaction in
 * a finally block; the other two hand the work to NoteDaoImpl. A Throwable becomes a Failure
 * holding EmptyValue.INSTANCE, except in the two void methods, which drop it.
 */
package app.memo.dao;

import android.database.Cursor;
import android.util.Log;

import cn.syvavel.memo.database.NoteDatabase;
import cn.syvavel.memo.database.bean.Category;
import cn.syvavel.memo.database.bean.CategoryWithNoteCount;
import cn.syvavel.memo.database.bean.CountdownDay;
import cn.syvavel.memo.database.bean.Note;
import cn.syvavel.memo.database.bean.NoteAndCategoryRef;
import cn.syvavel.memo.database.bean.NoteWithCategories;

import collection.CompactMap;

import com.bumptech.glide.CursorColumns;

import dbquery.AttributeResolver;

import failure.EmptyValue;

import exceptions.IllegalStateWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import result.Failure;
import result.Result;
import result.Success;

import sqlite.RoomSqlQuery;

import app.util.SharedHelper;

// Runs the note DAO calls and wraps their outcome in Result values.
public final class NoteDataSource {

   /**
    * Holder whose target field is cast to NoteDaoImpl by every method here, including each branch
    * of queryByType, so target must hold a NoteDaoImpl or the cast throws.
    */
   public final SharedHelper dataSource;

   // Selects the query that queryByType() runs.
   public final int queryType;

   /**
    * No range check: any int is accepted, and a value outside 0 to 4 makes queryByType fall
    * through to its default category-content query.
    */
   public NoteDataSource(SharedHelper dataSource, int queryType) {
      this.queryType = queryType;
      this.dataSource = dataSource;
   }

   /**
    * Uses a new instance with code 0 rather than this.queryType, so the query code this object was
    * built with has no effect here. queryByType returns Optional.of(...), so the result is Success
    * with the category list unless the query throws.
    */
   public final Result loadCategories() {
      NoteDataSource source = new NoteDataSource(dataSource, 0);
      EmptyValue reason = EmptyValue.INSTANCE;
      try {
         Optional present = source.queryByType();
         if (present.isPresent())
            return new Success((List) present.get());
         if (present.isPresent())
            throw new IllegalStateWrapper(1);
         return new Failure(reason);
      } catch (Throwable __error) {
         return new Failure(reason);
      }
   }

   public final Result saveCategories(@org.jetbrains.annotations.NotNull List categories) {
      SharedHelper helper = dataSource;
      // Logs the helper's toString before any database work, so this line appears even when the
      // save later fails.
      Log.i("111111", "dbDataSource = " + helper);
      EmptyValue reason = EmptyValue.INSTANCE;
      try {
         Log.i("111111", "saveCategories  start ");
         NoteDaoImpl dao = (NoteDaoImpl) helper.target;
         NoteDatabase database = dao.database;
         // Called before beginTransaction, so if it throws, no transaction has been opened and the
         // catch below returns Failure.
         database.assertNotMainThread();
         database.beginTransaction();
         List ids;
         try {
            ids = dao.categoryInserter.insertAndReturnIdsList(categories);
            // Reached only if the insert returned, so an insert failure ends the transaction in
            // the finally block without it being marked successful.
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
         Log.i("111111", "saveCategories end");
         // Success(true) when at least one id came back, for example two categories giving two
         // ids. An empty input list gives Success(false), not Failure.
         Optional present = Optional.of(!ids.isEmpty());
         if (present.isPresent())
            return new Success((Boolean) present.get());
         if (present.isPresent())
            throw new IllegalStateWrapper(1);
         return new Failure(reason);
      } catch (Throwable __error) {
         return new Failure(reason);
      }
   }

   /**
    * Runs in the same transaction pattern as saveCategories but passes the list to
    * categoryListDeleter.handleMultiple. It returns nothing and drops any Throwable, so a caller
    * cannot tell whether the work took place.
    */
   public final void insertCategories(@org.jetbrains.annotations.NotNull List categories) {
      try {
         NoteDaoImpl dao = (NoteDaoImpl) dataSource.target;
         NoteDatabase database = dao.database;
         database.assertNotMainThread();
         database.beginTransaction();
         try {
            dao.categoryListDeleter.handleMultiple(categories);
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
         Optional present = Optional.of(Boolean.TRUE);
         if (present.isPresent())
            return;
         if (present.isPresent())
            throw new IllegalStateWrapper(1);
      } catch (Throwable __error) {
         // Failures are ignored.
      }
   }

   /**
    * Uses query code 1: one entry per category with its count of notes whose isRubish is at most
    * zero, plus a row with no category.
    */
   public final Result loadCategoriesWithNoteCount() {
      EmptyValue reason = EmptyValue.INSTANCE;
      try {
         Optional present = new NoteDataSource(dataSource, 1).queryByType();
         if (present.isPresent())
            return new Success((List) present.get());
         if (present.isPresent())
            throw new IllegalStateWrapper(1);
         return new Failure(reason);
      } catch (Throwable __error) {
         return new Failure(reason);
      }
   }

   /**
    * Uses query code 2, so the countdown days arrive ordered by create_time, newest value first.
    */
   public final Result loadCountdownDays() {
      NoteDataSource source = new NoteDataSource(dataSource, 2);
      EmptyValue reason = EmptyValue.INSTANCE;
      try {
         Optional present = source.queryByType();
         if (present.isPresent())
            return new Success((List) present.get());
         if (present.isPresent())
            throw new IllegalStateWrapper(1);
         return new Failure(reason);
      } catch (Throwable __error) {
         return new Failure(reason);
      }
   }

   /**
    * Uses query code 3, which returns each note-to-category link row as a NoteAndCategoryRef.
    */
   public final Result loadNoteCategoryRefs() {
      NoteDataSource source = new NoteDataSource(dataSource, 3);
      EmptyValue reason = EmptyValue.INSTANCE;
      try {
         Optional present = source.queryByType();
         if (present.isPresent())
            return new Success((List) present.get());
         if (present.isPresent())
            throw new IllegalStateWrapper(1);
         return new Failure(reason);
      } catch (Throwable __error) {
         return new Failure(reason);
      }
   }

   /**
    * Unlike saveCategories, the result does not depend on how many rows were written.
    * Success(true) is returned whenever the insert returns without throwing, even for an empty
    * list.
    */
   public final Result saveNoteCategoryRefs(@org.jetbrains.annotations.NotNull List noteAndCategoryRefs) {
      EmptyValue reason = EmptyValue.INSTANCE;
      try {
         NoteDaoImpl dao = (NoteDaoImpl) dataSource.target;
         NoteDatabase database = dao.database;
         database.assertNotMainThread();
         database.beginTransaction();
         try {
            dao.noteCategoryRefInserter.insert(noteAndCategoryRefs);
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
         Optional present = Optional.of(Boolean.TRUE);
         if (present.isPresent())
            return new Success((Boolean) present.get());
         if (present.isPresent())
            throw new IllegalStateWrapper(1);
         return new Failure(reason);
      } catch (Throwable __error) {
         return new Failure(reason);
      }
   }


   /**
    * Delegates to the DAO's own single-row method without opening a transaction here. Any
    * Throwable is dropped, so the caller gets no signal of failure.
    */
   public final void insertNoteCategoryRef(@org.jetbrains.annotations.NotNull NoteAndCategoryRef noteAndCategoryRef) {
      try {
         ((NoteDaoImpl) dataSource.target).insertNoteCategoryRef(noteAndCategoryRef);
         Optional present = Optional.of(Boolean.TRUE);
         if (present.isPresent())
            return;
         if (present.isPresent())
            throw new IllegalStateWrapper(1);
      } catch (Throwable __error) {
         // Failures are ignored.
      }
   }


   /**
    * Hands the DAO and list to the static NoteDaoImpl.insertNotesWithCategories. Success(true)
    * means only that the call returned without throwing.
    */
   public final Result insertNotes(@org.jetbrains.annotations.NotNull List notes) {
      EmptyValue reason = EmptyValue.INSTANCE;
      try {
         NoteDaoImpl.insertNotesWithCategories((NoteDaoImpl) dataSource.target, notes);
         Optional present = Optional.of(Boolean.TRUE);
         if (present.isPresent())
            return new Success((Boolean) present.get());
         if (present.isPresent())
            throw new IllegalStateWrapper(1);
         return new Failure(reason);
      } catch (Throwable __error) {
         return new Failure(reason);
      }
   }

   /**
    * Same pattern as saveCategories with the note inserter: Success(false) for an empty list or no
    * returned ids, and Failure only when something throws.
    */
   public final Result saveNotes(@org.jetbrains.annotations.NotNull List notes) {
      EmptyValue reason = EmptyValue.INSTANCE;
      try {
         NoteDaoImpl dao = (NoteDaoImpl) dataSource.target;
         NoteDatabase database = dao.database;
         database.assertNotMainThread();
         database.beginTransaction();
         List ids;
         try {
            ids = dao.noteInserter.insertAndReturnIdsList(notes);
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
         Optional present = Optional.of(!ids.isEmpty());
         if (present.isPresent())
            return new Success((Boolean) present.get());
         if (present.isPresent())
            throw new IllegalStateWrapper(1);
         return new Failure(reason);
      } catch (Throwable __error) {
         return new Failure(reason);
      }
   }

   // Runs the query chosen by queryType and returns all of its rows.
   public final Optional queryByType() throws IOException, CloneNotSupportedException {
      // Each branch acquires its query, reads the cursor and, in finally blocks, closes the cursor
      // and releases the query. Branches 1 and 4 also wrap the read in a transaction that is
      // marked successful only after every row is mapped.
      switch (queryType) {
         case 0: {
            NoteDaoImpl dao = (NoteDaoImpl) dataSource.target;
            RoomSqlQuery query = RoomSqlQuery.acquire(0, "select * from tbl_Category");
            NoteDatabase database = dao.database;
            database.assertNotMainThread();
            Cursor cursor = AttributeResolver.query(database, query, false);
            ArrayList<Category> categories;
            try {
               // Column positions are looked up by name once, before the loop, so the rows are
               // read correctly whatever the table's column order.
               int uuidIndex = CursorColumns.indexOf(cursor, "categoryUUID");
               int contentIndex = CursorColumns.indexOf(cursor, "content");
               int createTimeIndex = CursorColumns.indexOf(cursor, "createTime");
               int updateTimeIndex = CursorColumns.indexOf(cursor, "updateTime");
               int encryptedIndex = CursorColumns.indexOf(cursor, "isEncrypted");
               int idIndex = CursorColumns.indexOf(cursor, "id");
               // Sized from the row count, so an empty table gives an empty list, not null.
               categories = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  String uuid = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                  String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                  long createTime = cursor.getLong(createTimeIndex);
                  long updateTime = cursor.getLong(updateTimeIndex);
                  String encrypted = cursor.isNull(encryptedIndex) ? null : cursor.getString(encryptedIndex);
                  Category category = new Category(uuid, content, createTime, updateTime, encrypted);
                  // The Category constructor takes no id, so the row id is set after the object is
                  // built.
                  category.setId(cursor.getInt(idIndex));
                  categories.add(category);
               }
            } finally {
               // Runs even if mapping a row throws, so the cursor and the acquired query are
               // always returned before the exception leaves this method.
               cursor.close();
               query.release();
            }
            return Optional.of(categories);
         }
         case 1: {
            NoteDaoImpl dao = (NoteDaoImpl) dataSource.target;
            // The first SELECT counts, for each category, the linked notes with isRubish at most
            // zero; a category with three linked notes, one of them with isRubish 1, gets count 2.
            // The left joins keep categories with no notes at count 0. The UNION part is an
            // aggregate without GROUP BY, so it yields one row with null category columns and the
            // number of uncategorized live notes, even when that number is 0.
            RoomSqlQuery query = RoomSqlQuery.acquire(0,
                  "select B.id,B.categoryUUID,B.content,B.createTime,B.updateTime,B.isEncrypted,count(A.noteUUID) as count from tbl_Category as B left join tbl_note_category as C on B.categoryUUID = C.categoryUUID left join (select * from tbl_note where  tbl_note.isRubish<=0) as A on C.noteUUID = A.noteUUID group by B.categoryUUID  union select distinct C.*,count(AA.noteUUID) from (select A.* from tbl_note A where A.isRubish <= 0 and A.noteUUID not in (select B.noteUUID from tbl_note_category B)) as AA left join tbl_note_category B on AA.noteUUID = B.noteUUID left join tbl_Category C on B.categoryUUID = C.categoryUUID");
            NoteDatabase database = dao.database;
            database.assertNotMainThread();
            database.beginTransaction();
            ArrayList<CategoryWithNoteCount> counts;
            try {
               Cursor cursor = AttributeResolver.query(database, query, false);
               try {
                  int idIndex = CursorColumns.indexOf(cursor, "id");
                  int uuidIndex = CursorColumns.indexOf(cursor, "categoryUUID");
                  int contentIndex = CursorColumns.indexOf(cursor, "content");
                  int createTimeIndex = CursorColumns.indexOf(cursor, "createTime");
                  int updateTimeIndex = CursorColumns.indexOf(cursor, "updateTime");
                  int encryptedIndex = CursorColumns.indexOf(cursor, "isEncrypted");
                  // A UNION takes its column names from the first SELECT, so the alias count also
                  // names the count column of the uncategorized row.
                  int countIndex = CursorColumns.indexOf(cursor, "count");
                  counts = new ArrayList<>(cursor.getCount());
                  while (cursor.moveToNext()) {
                     // Read before the category check, so the row with null category columns still
                     // keeps its count.
                     int count = cursor.getInt(countIndex);
                     Category category = null;
                     // Notes without a category come back with every category column null.
                     if (!cursor.isNull(idIndex) || !cursor.isNull(uuidIndex) || !cursor.isNull(contentIndex)
                           || !cursor.isNull(createTimeIndex) || !cursor.isNull(updateTimeIndex)
                           || !cursor.isNull(encryptedIndex)) {
                        String uuid = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                        String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                        long createTime = cursor.getLong(createTimeIndex);
                        long updateTime = cursor.getLong(updateTimeIndex);
                        String encrypted = cursor.isNull(encryptedIndex) ? null : cursor.getString(encryptedIndex);
                        category = new Category(uuid, content, createTime, updateTime, encrypted);
                        category.setId(cursor.getInt(idIndex));
                     }
                     // A null category here stands for the uncategorized notes, so consumers of
                     // this list must accept CategoryWithNoteCount entries whose category is null.
                     counts.add(new CategoryWithNoteCount(category, count));
                  }
                  // Set inside the inner try, after every row is mapped, so a mapping failure ends
                  // the transaction unmarked.
                  database.setTransactionSuccessful();
               } finally {
                  cursor.close();
                  query.release();
               }
            } finally {
               database.endTransaction();
            }
            return Optional.of(counts);
         }
         case 2: {
            NoteDaoImpl dao = (NoteDaoImpl) dataSource.target;
            RoomSqlQuery query = RoomSqlQuery.acquire(0, "select * from tbl_countdown_day ORDER BY  create_time desc");
            NoteDatabase database = dao.database;
            database.assertNotMainThread();
            Cursor cursor = AttributeResolver.query(database, query, false);
            ArrayList<CountdownDay> days;
            try {
               int uuidIndex = CursorColumns.indexOf(cursor, "uuid");
               int eventIndex = CursorColumns.indexOf(cursor, "event");
               int createTimeIndex = CursorColumns.indexOf(cursor, "create_time");
               int eventTimeIndex = CursorColumns.indexOf(cursor, "event_time");
               int pinTopTimeIndex = CursorColumns.indexOf(cursor, "pin_top_time");
               int repeatTypeIndex = CursorColumns.indexOf(cursor, "repeat_type");
               int countdownDateIndex = CursorColumns.indexOf(cursor, "is_countdown_date");
               int calcMeasureIndex = CursorColumns.indexOf(cursor, "calcMeasure");
               int backgroundPathIndex = CursorColumns.indexOf(cursor, "background_path");
               int idIndex = CursorColumns.indexOf(cursor, "id");
               days = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  String uuid = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                  String event = cursor.isNull(eventIndex) ? null : cursor.getString(eventIndex);
                  // create_time and event_time are read as strings, unlike the long timestamps of
                  // categories and notes, and passed to CountdownDay unchanged.
                  String createTime = cursor.isNull(createTimeIndex) ? null : cursor.getString(createTimeIndex);
                  String eventTime = cursor.isNull(eventTimeIndex) ? null : cursor.getString(eventTimeIndex);
                  long pinTopTime = cursor.getLong(pinTopTimeIndex);
                  int repeatType = cursor.getInt(repeatTypeIndex);
                  int countdownDate = cursor.getInt(countdownDateIndex);
                  int calcMeasure = cursor.getInt(calcMeasureIndex);
                  String backgroundPath = cursor.isNull(backgroundPathIndex) ? null : cursor.getString(backgroundPathIndex);
                  CountdownDay day = new CountdownDay(uuid, event, createTime, eventTime, pinTopTime, repeatType, countdownDate, calcMeasure, backgroundPath);
                  // As with Category, the id is set after construction because the constructor
                  // does not take it.
                  day.setId(cursor.getInt(idIndex));
                  days.add(day);
               }
            } finally {
               cursor.close();
               query.release();
            }
            return Optional.of(days);
         }
         case 3: {
            NoteDaoImpl dao = (NoteDaoImpl) dataSource.target;
            RoomSqlQuery query = RoomSqlQuery.acquire(0, "select * from tbl_note_category");
            NoteDatabase database = dao.database;
            database.assertNotMainThread();
            Cursor cursor = AttributeResolver.query(database, query, false);
            ArrayList<NoteAndCategoryRef> refs;
            try {
               int noteUuidIndex = CursorColumns.indexOf(cursor, "noteUUID");
               int categoryUuidIndex = CursorColumns.indexOf(cursor, "categoryUUID");
               refs = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  String noteUuid = cursor.isNull(noteUuidIndex) ? null : cursor.getString(noteUuidIndex);
                  String categoryUuid = cursor.isNull(categoryUuidIndex) ? null : cursor.getString(categoryUuidIndex);
                  // Both UUIDs may be null here when the stored column is null; the pair is kept
                  // as it stands.
                  refs.add(new NoteAndCategoryRef(noteUuid, categoryUuid));
               }
            } finally {
               cursor.close();
               query.release();
            }
            return Optional.of(refs);
         }
         case 4: {
            NoteDaoImpl dao = (NoteDaoImpl) dataSource.target;
            // The join and GROUP BY on noteUUID give one row per note, however many categories it
            // has, and only tbl_note columns are selected. Categories are attached later from the
            // per-note map.
            RoomSqlQuery query = RoomSqlQuery.acquire(0,
                  "select tbl_note.* from tbl_note  LEFT JOIN (select tbl_Category.* , tbb.noteUUID from tbl_note_category  as tbb left JOIN  tbl_Category ON tbl_Category.categoryUUID = tbb.categoryUUID) as tcc ON tbl_note.noteUUID = tcc.noteUUID group by tbl_note.noteUUID");
            NoteDatabase database = dao.database;
            database.assertNotMainThread();
            database.beginTransaction();
            ArrayList<NoteWithCategories> notes;
            try {
               // The only query in this class that passes true as the third argument to
               // AttributeResolver.query.
               Cursor cursor = AttributeResolver.query(database, query, true);
               try {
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
                  int rubbishIndex = CursorColumns.indexOf(cursor, "isRubish");
                  // Notes keep their id in the _id column, while the other tables here use id.
                  int idIndex = CursorColumns.indexOf(cursor, "_id");
                  // Collect the note ids first so their categories can be loaded in one pass.
                  CompactMap categoriesByNote = new CompactMap();
                  // The first pass only collects keys. Each UUID gets an empty list once, and the
                  // getOrDefault check keeps a repeated UUID from replacing a list already stored.
                  while (cursor.moveToNext()) {
                     String uuid = cursor.getString(uuidIndex);
                     if ((ArrayList) categoriesByNote.getOrDefault(uuid, null) == null) {
                        categoriesByNote.put(uuid, new ArrayList<>());
                     }
                  }
                  // Rewinds to before the first row so the second loop's moveToNext starts at row
                  // one again; without it the second pass would see no rows and return an empty
                  // list.
                  cursor.moveToPosition(-1);
                  // The map goes to the DAO after all UUIDs are collected, and the second pass
                  // then reads each note's list back from the same map.
                  dao.loadCategoriesByNoteUuids(categoriesByNote);
                  notes = new ArrayList<>(cursor.getCount());
                  while (cursor.moveToNext()) {
                     String uuid = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                     int preset = cursor.getInt(presetIndex);
                     String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                     String character = cursor.isNull(characterIndex) ? null : cursor.getString(characterIndex);
                     int imageCount = cursor.getInt(imageCountIndex);
                     int videoCount = cursor.getInt(videoCountIndex);
                     int soundCount = cursor.getInt(soundCountIndex);
                     int warn = cursor.getInt(warnIndex);
                     long warnTime = cursor.getLong(warnTimeIndex);
                     long createTime = cursor.getLong(createTimeIndex);
                     long updateTime = cursor.getLong(updateTimeIndex);
                     long pinTopTime = cursor.getLong(pinTopTimeIndex);
                     String backgroundPath = cursor.isNull(backgroundPathIndex) ? null : cursor.getString(backgroundPathIndex);
                     // isRubish is read as a long here, while the count query tests it with <= 0,
                     // so any value at or below zero counts as a live note there.
                     long rubbish = cursor.getLong(rubbishIndex);
                     Note note = new Note(uuid, preset, content, character, imageCount, videoCount, soundCount, warn, warnTime, createTime, updateTime, pinTopTime, backgroundPath, rubbish);
                     note.setId(cursor.getInt(idIndex));
                     ArrayList categories = (ArrayList) categoriesByNote.getOrDefault(cursor.getString(uuidIndex), null);
                     // A note with no list in the map still gets an empty list, so every
                     // NoteWithCategories is built with a non-null category list.
                     if (categories == null) {
                        categories = new ArrayList<>();
                     }
                     notes.add(new NoteWithCategories(note, categories));
                  }
                  // Marked only after both passes finish. A failure in either pass, or in the
                  // category load, ends the transaction unmarked.
                  database.setTransactionSuccessful();
               } finally {
                  cursor.close();
                  query.release();
               }
            } finally {
               database.endTransaction();
            }
            return Optional.of(notes);
         }
         default: {
            NoteDaoImpl dao = (NoteDaoImpl) dataSource.target;
            // Reached for any queryType other than 0 to 4, including negative values.
            RoomSqlQuery query = RoomSqlQuery.acquire(0, "select content from tbl_Category");
            NoteDatabase database = dao.database;
            database.assertNotMainThread();
            Cursor cursor = AttributeResolver.query(database, query, false);
            ArrayList<String> contents;
            try {
               contents = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  // Index 0 is used directly because the query selects a single column. A null
                  // content gives a null entry, so the list keeps one element per category row.
                  contents.add(cursor.isNull(0) ? null : cursor.getString(0));
               }
            } finally {
               cursor.close();
               query.release();
            }
            return Optional.of(contents);
         }
      }
   }
}
