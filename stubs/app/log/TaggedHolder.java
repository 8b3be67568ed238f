package app.log;

import android.database.Cursor;
import android.content.Context;
import android.graphics.Rect;
import android.widget.Toast;

import app.lanvoro.ValueRef;
import app.newnote.callbacks.CategoryActionLambda;
import app.prefs.PrefsWrapper;
import app.ui.callbacks.UiCallback;
import app.util2.AppUtils;
import cn.syvavel.memo.featureui.settings.SettingsFragment;
import cn.syvavel.memo.featureui.settings.feedback.FeedbackFragment;
import databinding.FeedbackBinding;

import bitmappool.GroupEntry;
import digest.DigestHolderFactory;
import diskcache.DiskWriteLockPool;
import glideutil.KeyLruCache;
import logging.LogListener;
import pools.PoolFactory;

import java.util.HashMap;

import app.lanvoro.NullChecks;
import app.memo.dao.NoteDaoImpl;

import cn.syvavel.memo.database.NoteDatabase;
import cn.syvavel.memo.database.bean.Category;
import cn.syvavel.memo.database.bean.Note;
import cn.syvavel.memo.database.bean.NoteWithCategories;

import collection.CompactArrayMap;

import helpers.AttributeResolver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Optional;

import repository.NoteRepository;

import room.RoomSqlQuery;

/**
 * TEMPORARY build scaffold, not a stand-in: the data layer's part of src/main/java/app/log/TaggedHolder.java (the
 * notes-of-a-notebook query), copied as it stands so the data layer builds before the rest of that R8-merged class
 * does; the logger part (kind 0: the constructor by kind and logMessage, which AppLog uses) is copied the same way,
 * and so is the settings part (the feedback call's callback and the restore row's storage-permission callback: the
 * default branches of onResponse/onFailure and c/f). Delete this file when app/log/TaggedHolder.java joins
 * sources.list.
 */
public class TaggedHolder implements retrofit2.Callback, p2.e {
    public final int kind;
    public Object first;
    public Object second;

    public TaggedHolder(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * A null category selects notes with no category row in the join. Otherwise it selects notes
     * joined to that category's uuid. Optional.of always gives a present value, possibly an empty
     * list.
     */
    public Optional queryNotesByCategory() throws IOException, CloneNotSupportedException {
        NoteDaoImpl dao = ((NoteRepository) first).noteDao;
        Category category = (Category) second;
        NoteDatabase noteDatabase = dao.database;
        RoomSqlQuery query;
        if (category == null) {
            // The argument count matches the number of ? placeholders: none here, one below.
            query = RoomSqlQuery.acquire(0,
                    "select tbl_note.* from tbl_note  LEFT JOIN (select tbl_Category.* , tbb.noteUUID from tbl_note_category  as tbb left JOIN  tbl_Category ON tbl_Category.categoryUUID = tbb.categoryUUID) as tcc ON tbl_note.noteUUID = tcc.noteUUID  where tcc.categoryUUID is null");
        } else {
            String uuid = category.getUuid();
            query = RoomSqlQuery.acquire(1,
                    "select tbl_note.* from tbl_note  LEFT JOIN (select tbl_Category.* , tbb.noteUUID from tbl_note_category  as tbb left JOIN  tbl_Category ON tbl_Category.categoryUUID = tbb.categoryUUID) as tcc ON tbl_note.noteUUID = tcc.noteUUID  where tcc.categoryUUID=?");
            // A null uuid binds SQL NULL, and "= NULL" is never true in SQL, so that case returns
            // no notes.
            if (uuid == null) {
                query.bindNull(1);
            } else {
                query.bindString(1, uuid);
            }
        }
        noteDatabase.assertNotSuspendingTransaction();
        // The note query and loadCategoriesByNoteUuids run inside one transaction.
        noteDatabase.beginTransaction();
        ArrayList list;
        try {
            Cursor cursor = AttributeResolver.query(noteDatabase, query, true);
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
                CompactArrayMap categoriesByNote = new CompactArrayMap();
                while (cursor.moveToNext()) {
                    String noteUuid = cursor.getString(uuidIndex);
                    // Collects each distinct noteUUID with an empty list. A repeated uuid keeps
                    // its first list.
                    if ((ArrayList) categoriesByNote.getOrDefault(noteUuid, null) == null) {
                        categoriesByNote.put(noteUuid, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so the second pass reads every row again.
                cursor.moveToPosition(-1);
                dao.loadCategoriesByNoteUuids(categoriesByNote);
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    String noteUuid = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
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
                    long rubbish = cursor.getLong(rubbishIndex);
                    Note note = new Note(noteUuid, preset, content, character, imageCount, videoCount, soundCount, warn,
                            warnTime, createTime, updateTime, pinTopTime, backgroundPath, rubbish);
                    note.setId(cursor.getInt(idIndex));
                    // A uuid absent from the map gets a fresh empty list, so every result carries
                    // a non-null category list.
                    ArrayList categories = (ArrayList) categoriesByNote.getOrDefault(cursor.getString(uuidIndex), null);
                    if (categories == null) {
                        categories = new ArrayList<>();
                    }
                    list.add(new NoteWithCategories(note, categories));
                }
                // Marked successful only after every row is mapped. An exception skips this, and
                // endTransaction then ends without success.
                noteDatabase.setTransactionSuccessful();
            } finally {
                // The cursor is closed and the query released even when mapping throws.
                cursor.close();
                query.release();
            }
        } finally {
            noteDatabase.endTransaction();
        }
        Optional optional = Optional.of(list);
        NullChecks.checkNotNullValue(optional, "of(...)");
        return optional;
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable error) {
        // Any kind other than 5 expects first to be a FeedbackFragment and second a
        // FeedbackBinding. A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(((FeedbackFragment) first).O(), 2131886235, 0).show();
        ((FeedbackBinding) second).submitButton.setEnabled(true);
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        FeedbackFragment fragment = (FeedbackFragment) first;
        // Only HTTP 200 counts as success. Any other code shows nothing.
        if (response.code() == 200) {
            Toast.makeText(fragment.O(), 2131886240, 0).show();
            PrefsWrapper prefs = fragment.mPrefs;
            if (prefs == null) {
                NullChecks.throwUninitialized("mPrefs");
                throw null;
            }
            // Stores the current time under "last_time_feedback" asynchronously.
            prefs.writeAsync("last_time_feedback", System.currentTimeMillis(), new UiCallback(fragment, 7, false));
        }
    }

    @Override
    public void c(ArrayList list, boolean showRationale) {
        ValueRef contextRef = new ValueRef();
        Context context = ((SettingsFragment) second).O();
        contextRef.a = context;
        if (showRationale) {
            String message = context.getResources().getString(2131886504);
            NullChecks.checkNotNullValue(message, "getString(...)");
            AppUtils.showRationaleDialog(context, message, new CategoryActionLambda(contextRef, list, 3));
        }
    }

    @Override
    public void f(ArrayList list, boolean allGranted) {
        if (allGranted) {
            ((Runnable) ((ValueRef) first).a).run();
        }
    }

    /**
     * Kinds 3, 27, 28 and 29 get their own pair. Any other kind gets a ThreadLocal tag and a
     * listener list, the layout logMessage expects.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                first = new Rect();
                second = new Rect();
                return;
            case 27:
                first = new GroupEntry(null);
                second = new HashMap<>();
                return;
            case 28:
                first = new HashMap<>();
                second = new DiskWriteLockPool(0);
                return;
            case 29:
                // Kind 29 pairs a key cache of 1000 entries with a thread-safe pool of 10 digest
                // holders for getSafeKey.
                first = new KeyLruCache(1000L);
                second = PoolFactory.threadSafe(10, new DigestHolderFactory(3));
                return;
            default:
                first = new ThreadLocal<>();
                second = new ArrayList<>();
                return;
        }
    }

    public void logMessage(int priority, String message, Object... args) {
        synchronized (this) {
            ThreadLocal explicitTag = (ThreadLocal) first;
            // The tag is one-shot per thread: it is removed once read, so the next call on this
            // thread without a new tag logs a null tag.
            String tag = (String) explicitTag.get();
            if (tag != null) {
                explicitTag.remove();
            }
            // Formatting happens only when args are given, so a message with a literal % and no
            // args passes through unchanged.
            if (args.length != 0) {
                message = String.format(message, args);
            }
            synchronized (this) {
                // Listeners never receive an empty string. Listeners run in registration order
                // while this lock is held.
                if (message.length() == 0) {
                    message = "Empty/NULL log message";
                }
                ArrayList listeners = (ArrayList) second;
                int size = listeners.size();
                int index = 0;
                while (index < size) {
                    Object item = listeners.get(index);
                    index++;
                    LogListener listener = (LogListener) item;
                    listener.onLog(priority, tag, message);
                }
            }
        }
    }
}
