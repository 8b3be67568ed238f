/*
 * Bundles many unrelated helpers behind one kind tag and two untyped slots, first and second,
 * which each constructor fills with the objects a single role needs. Each method casts the slots
 * to the types of its own role, so a method called on a holder built for another role fails with a
 * ClassCastException. The roles include a position lookup table with sorted full-span items for a
 * staggered grid, a grouped map with a sentinel-headed ring, disk-cache key hashing and write-lock
 * release, HTTP and JSON callbacks, fragment lifecycle forwarding, a note query, window-inset
 * handling and action-mode callbacks. Methods that implement shared interfaces switch on kind to
 * pick the branch whose slot layout matches.
 */
package app.log;

import android.animation.Animator;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextPaint;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.Toast;

import cardview.CardView;
import androidx.emoji2.text.DefaultGlyphChecker;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiSpan;
import androidx.emoji2.text.m_2;
import fragmentcallbacks.Fragment;
import fragmentcallbacks.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import loaders.LiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import lazyspan.StaggeredGridLayoutManager;
import boundscheck.ViewBoundsCheck;
import androidx.recyclerview.widget.e0_2;
import androidx.viewpager.widget.ViewPager;

import app.lanvoro.NullChecks;
import app.lanvoro.ValueRef;
import app.memo.dao.NoteDaoImpl;
import app.prefs.PrefsWrapper;
import app.ui.callbacks.UiCallback;

import actionmode.ActionModeWrapper;
import actionmode.SupportActionMode;

import app.util2.AppUtils;

import appcompat.CompatActivity;
import appcompat.CompatDelegate;
import appcompat.FadeListener;

import bitmappool.GroupEntry;
import bitmappool.PoolKey;

import cn.syvavel.memo.database.NoteDatabase;
import cn.syvavel.memo.database.bean.Category;
import cn.syvavel.memo.database.bean.Note;
import cn.syvavel.memo.database.bean.NoteWithCategories;
import cn.syvavel.memo.featureui.home.newnote.ShareNoteActivity;
import cn.syvavel.memo.featureui.settings.SettingsFragment;
import cn.syvavel.memo.featureui.settings.feedback.FeedbackFragment;

import collection.CompactArrayMap;
import collection.CompactMap;

import com.bumptech.glide.load.data.DataFetcher;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import digest.DigestHolderFactory;

import diskcache.DigestHolder;
import diskcache.DiskWriteLock;
import diskcache.DiskWriteLockPool;

import emojitext.EmojiEditableProvider;
import emojitext.EmojiInputWatcher;

import fontprovider.FontResult;
import fontprovider.TypefaceFailedTask;
import fontprovider.TypefaceReadyTask;

import glideutil.Checks;
import glideutil.HexDigits;
import glideutil.KeyLruCache;

import handlers.RefreshHandler;

import helpers.AttributeResolver;

import http.BodyConverter;
import http.CallWrapper;
import http.CallbackTask;
import http.ErrorUtils;
import http.ExecutorCall;
import retrofit2.Call;
import http.HttpCallback;
import retrofit2.Response;
import http.RemoteCall;

import insets.PaddingInsetsListener;
import insets.PaddingSnapshot;

import keys.CacheKey;

import loaders.LoaderCallbacksObserver;
import loaders.LoaderEntry;
import loaders.LoaderStore;

import loadengine.CacheStrategy;
import loadengine.DataKey;
import loadengine.FetcherCallback;
import loadengine.SourceFetcher;

import logging.LogListener;

import menu.InternalMenu;
import menu.MenuWrapper;

import modelload.LoadRequest;

import net.JsonInput;
import net.RawCallback;
import net.RawResponse;

import paint.GlyphTester;
import paint.PaintState;

import pools.ObjectProvider;
import pools.PoolFactory;

import repository.NoteRepository;

import room.RoomSqlQuery;

import spans.SpanMaker;

import app.newnote.callbacks.PermissionSettingsAction;
import app.newnote.callbacks.ScreenshotLoader;

import text.StringUtils;

import viewcompat.InsetsListener;
import viewcompat.PropertyAnimatorHandle;
import viewcompat.TableAccessor;
import viewcompat.ViewInsetsHelper;
import viewcompat.ViewSupport;
import viewcompat.WindowInsetsHolder;

import wrappers.CallbackHolder;
import databinding.FeedbackBinding;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import cn.syvavel.memo.R;

/**
 * Implements several callback and listener interfaces at once, and every interface method reads
 * first and second with the casts its role expects, so the constructor chosen fixes which of these
 * methods may be called.
 */
public final class TaggedHolder implements CallWrapper, HttpCallback, RawCallback, BodyConverter, RefreshHandler,
        InsetsListener, DataFetcher.DataCallback, p2.e {
    /**
     * Selects the branch in the switch-based methods: 5 routes HTTP results through an executor,
     * 11 picks the activity branch of the permission callbacks, 14 the padding inset branch, and
     * 9, 12 and 27 the toString formats; any other value takes the default branches.
     */
    public final int kind;
    /**
     * First role-specific slot; depending on the constructor it holds a lookup int array, a
     * sentinel GroupEntry, a ThreadLocal tag, a Gson instance, a callback, a Rect or similar, and
     * some methods replace it, as ensureCapacity does when the table grows.
     */
    public Object first;
    /**
     * Second role-specific slot, read by most methods as the collaborator or collection paired
     * with first; addSorted creates it lazily and clear sets it back to null.
     */
    public Object second;

    /**
     * Sets only the kind and leaves both slots null, so methods that lazily create their storage,
     * such as ensureCapacity and addSorted, work from this state; the boolean argument is not
     * read.
     */
    public TaggedHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * The owner must also implement ViewModelStoreOwner or the cast throws; the result is a kind
     * 12 holder whose second slot is the LoaderStore taken from that owner's view-model store.
     */
    public static TaggedHolder getInstance(LifecycleOwner owner) {
        return new TaggedHolder(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }

    // Deletes a whole emoji span when the cursor touches or sits inside it.
    public static boolean deleteEmojiSpan(Editable editable, KeyEvent keyEvent, boolean forwardDelete) {
        // Any modifier key, such as shift or alt, leaves the keystroke to normal handling and the
        // method returns false.
        if (KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // Only a collapsed cursor qualifies; a missing selection reports -1 and a ranged
            // selection is left for the default delete behaviour.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                EmojiSpan[] spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
                if (spans != null && spans.length > 0) {
                    for (EmojiSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // Forward delete removes a span that starts at the cursor, backspace one
                        // that ends at the cursor, and a cursor strictly inside a span removes it
                        // in either direction; for example, with a span over 4 to 6 and the cursor
                        // at 6, backspace deletes 4 to 6.
                        if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart
                                || selectionStart > spanStart && selectionStart < spanEnd) {
                            // The whole span range is deleted at once and the first matching span
                            // wins, so true tells the caller the key was consumed; false means
                            // nothing was removed.
                            editable.delete(spanStart, spanEnd);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * When this manager has a parent fragment, the pre-create event is first forwarded to the
     * parent's manager dispatcher with true, so ancestor dispatchers hear the event before this
     * manager's listener list is examined.
     */
    public void dispatchOnFragmentPreCreated(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) second).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnFragmentPreCreated(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Forwards the created event to the parent fragment's manager dispatcher with true when a
     * parent exists, and only then turns to this manager's own listener list.
     */
    public void dispatchOnFragmentCreated(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) second).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnFragmentCreated(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same forwarding order as the other dispatch methods: the parent's manager dispatcher
     * receives the activity-created event with true before this manager's listeners are visited.
     */
    public void dispatchOnFragmentActivityCreated(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) second).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnFragmentActivityCreated(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Writes a nested text dump of every loader in the LoaderStore held in second; an empty store
     * prints nothing, not even the header.
     */
    public void dumpLoaders(String prefix, PrintWriter writer) {
        LoaderStore store = (LoaderStore) second;
        if (store.loaders.size() > 0) {
            writer.print(prefix);
            writer.println("Loaders:");
            // Each nesting level adds spaces to the prefix: four for loader entries and two more
            // for loader and observer details, which keeps the dump readable as an indented tree.
            String innerPrefix = prefix + "    ";
            for (int index = 0; index < store.loaders.size(); index++) {
                LoaderEntry info = (LoaderEntry) store.loaders.valueAt(index);
                writer.print(prefix);
                writer.print("  #");
                writer.print(store.loaders.keyAt(index));
                writer.print(": ");
                writer.println(info.toString());
                writer.print(innerPrefix);
                writer.print("mId=");
                writer.print(info.id);
                writer.print(" mArgs=");
                // Stays null unless the entry's data was actually set, so the printed data reads
                // as null both for unset entries and for entries that hold null.
                Object data = null;
                writer.println((Object) null);
                writer.print(innerPrefix);
                writer.print("mLoader=");
                writer.println(info.loader);
                ScreenshotLoader loader = info.loader;
                String loaderPrefix = innerPrefix + "  ";
                writer.print(loaderPrefix);
                writer.print("mId=");
                writer.print(loader.taskId);
                writer.print(" mListener=");
                writer.println(loader.resultLiveData);
                // The state lines are printed only when one of the paired flags is true, which
                // keeps the dump short for idle loaders.
                if (loader.started || loader.stopped) {
                    writer.print(loaderPrefix);
                    writer.print("mStarted=");
                    writer.print(loader.started);
                    writer.print(" mContentChanged=");
                    writer.print(loader.stopped);
                    writer.print(" mProcessingChange=");
                    writer.println(false);
                }
                if (loader.abandoned || loader.forceLoad) {
                    writer.print(loaderPrefix);
                    writer.print("mAbandoned=");
                    writer.print(loader.abandoned);
                    writer.print(" mReset=");
                    writer.println(loader.forceLoad);
                }
                if (loader.task != null) {
                    writer.print(loaderPrefix);
                    writer.print("mTask=");
                    writer.print(loader.task);
                    writer.print(" waiting=");
                    writer.println(false);
                }
                if (loader.cancelledTask != null) {
                    writer.print(loaderPrefix);
                    writer.print("mCancellingTask=");
                    writer.print(loader.cancelledTask);
                    writer.print(" waiting=");
                    writer.println(false);
                }
                if (info.observer != null) {
                    writer.print(innerPrefix);
                    writer.print("mCallbacks=");
                    writer.println(info.observer);
                    LoaderCallbacksObserver observer = info.observer;
                    String observerPrefix = innerPrefix + "  ";
                    writer.print(observerPrefix);
                    writer.print("mDeliveredData=");
                    writer.println(observer.deliveredData);
                }
                writer.print(innerPrefix);
                writer.print("mData=");
                Object value = info.mData;
                // LiveData.NOT_SET is a sentinel for a value that was never assigned; comparing by
                // identity keeps it from being printed as if it were real data.
                if (value != LiveData.NOT_SET) {
                    data = value;
                }
                StringBuilder builder = new StringBuilder(64);
                AttributeResolver.appendShortClassTag(data, builder);
                writer.println(builder.append("}").toString());
                writer.print(innerPrefix);
                writer.print("mStarted=");
                // Prints true while at least one observer is active, since the active count is
                // positive only then.
                writer.println(info.mActiveCount > 0);
            }
        }
    }

    /**
     * Grows the lookup table so that position is a valid index, filling every newly added slot
     * with -1, which marks an unassigned entry.
     */
    public void ensureCapacity(int position) {
        int[] lookup = (int[]) first;
        if (lookup == null) {
            // A first call allocates at least eleven slots; for example, position 3 gives max(3,
            // 10) + 1 = 11 entries, all set to -1.
            int[] created = new int[Math.max(position, 10) + 1];
            first = created;
            Arrays.fill(created, -1);
            return;
        }
        if (position >= lookup.length) {
            // Double the size until the position fits.
            int length;
            // The length doubles until it passes position; for example, a table of 11 and position
            // 30 grows 11, 22, 44, so 44 slots are allocated.
            for (length = lookup.length; length <= position; length *= 2) {}
            System.arraycopy(lookup, 0, first = new int[length], 0, lookup.length);
            int[] grown = (int[]) first;
            // Only the copied-over prefix keeps its old values; the tail from the old length
            // onward is set to -1 so that new slots never read as assigned.
            Arrays.fill(grown, lookup.length, grown.length, -1);
        }
    }

    /**
     * Reads notes for one category inside a transaction and pairs each note with its category
     * list; the result is always a present Optional, possibly holding an empty list.
     */
    public Optional queryNotesByCategory() throws IOException, CloneNotSupportedException {
        NoteDaoImpl dao = ((NoteRepository) first).noteDao;
        Category category = (Category) second;
        NoteDatabase noteDatabase = dao.database;
        RoomSqlQuery query;
        // A null category selects notes that have no category link at all: the left join leaves
        // categoryUUID null exactly for unlinked notes.
        if (category == null) {
            query = RoomSqlQuery.acquire(0,
                    "select tbl_note.* from tbl_note  LEFT JOIN (select tbl_Category.* , tbb.noteUUID from tbl_note_category  as tbb left JOIN  tbl_Category ON tbl_Category.categoryUUID = tbb.categoryUUID) as tcc ON tbl_note.noteUUID = tcc.noteUUID  where tcc.categoryUUID is null");
        } else {
            String uuid = category.getUuid();
            query = RoomSqlQuery.acquire(1,
                    "select tbl_note.* from tbl_note  LEFT JOIN (select tbl_Category.* , tbb.noteUUID from tbl_note_category  as tbb left JOIN  tbl_Category ON tbl_Category.categoryUUID = tbb.categoryUUID) as tcc ON tbl_note.noteUUID = tcc.noteUUID  where tcc.categoryUUID=?");
            // A null uuid binds SQL NULL, and because a comparison with NULL is never true in SQL,
            // that query returns no rows.
            if (uuid == null) {
                query.bindNull(1);
            } else {
                query.bindString(1, uuid);
            }
        }
        // Room requires this check before opening a transaction from a non-suspending call; the
        // transaction covers both cursor passes and the category load so that they see one
        // consistent state.
        noteDatabase.assertNotSuspendingTransaction();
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
                // The first pass only collects the distinct note UUIDs as map keys with empty
                // lists, so that the categories for every note can be loaded in one batch
                // afterwards.
                while (cursor.moveToNext()) {
                    String noteUuid = cursor.getString(uuidIndex);
                    if ((ArrayList) categoriesByNote.getOrDefault(noteUuid, null) == null) {
                        categoriesByNote.put(noteUuid, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row, so that the second moveToNext loop starts again
                // at row zero.
                cursor.moveToPosition(-1);
                // Fills the empty lists in place, keyed by note UUID, before any
                // NoteWithCategories is built from them.
                dao.loadCategoriesByNoteUuids(categoriesByNote);
                list = new ArrayList<>(cursor.getCount());
                // The second pass builds one Note per row, reading nullable text columns through
                // isNull so that a SQL NULL becomes a Java null instead of an empty string.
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
                    // A note whose UUID has no list in the map still receives an empty list, so no
                    // NoteWithCategories ever holds a null category list.
                    ArrayList categories = (ArrayList) categoriesByNote.getOrDefault(cursor.getString(uuidIndex), null);
                    if (categories == null) {
                        categories = new ArrayList<>();
                    }
                    list.add(new NoteWithCategories(note, categories));
                }
                // Marking success only after both passes means that an exception in either pass
                // skips this call, and endTransaction then rolls the transaction back.
                noteDatabase.setTransactionSuccessful();
            } finally {
                // The cursor is closed and the query object released even when reading fails; the
                // transaction is ended in the outer finally after both.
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

    /**
     * Scans children from fromIndex toward toIndex, with toIndex excluded, and returns the first
     * child that matches the preferred flags; failing that, it returns the last child that matched
     * the acceptable flags, or null.
     */
    public View findOneViewWithinBoundFlags(int fromIndex, int toIndex, int preferredBoundFlags, int acceptableBoundFlags) {
        ViewBoundsCheck.BoundFlags boundFlags = (ViewBoundsCheck.BoundFlags) second;
        e0_2 callback = (e0_2) first;
        int parentStart = callback.d();
        int parentEnd = callback.c();
        // The step direction lets one loop serve both scan orders; for example, from 5 to -1
        // visits 5, 4, 3, 2, 1 and 0, and equal indices visit nothing.
        int step = toIndex > fromIndex ? 1 : -1;
        View acceptableMatch = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View child;
            switch (callback.a) {
                case 0:
                    child = callback.b.getChildAt(fromIndex);
                    break;
                default:
                    child = callback.b.getChildAt(fromIndex);
                    break;
            }
            int childStart = callback.b(child);
            int childEnd = callback.a(child);
            // The same BoundFlags object is overwritten for every child, so calls on one holder
            // must not overlap.
            boundFlags.mRvStart = parentStart;
            boundFlags.mRvEnd = parentEnd;
            boundFlags.mChildStart = childStart;
            boundFlags.mChildEnd = childEnd;
            // A zero flag set disables that check entirely, so passing 0 as preferred flags
            // reduces the method to the acceptable search.
            if (preferredBoundFlags != 0) {
                boundFlags.mBoundFlags = preferredBoundFlags;
                if (boundFlags.boundsMatch()) {
                    return child;
                }
            }
            if (acceptableBoundFlags != 0) {
                boundFlags.mBoundFlags = acceptableBoundFlags;
                if (boundFlags.boundsMatch()) {
                    // Keeps overwriting rather than stopping, so when several children match only
                    // the acceptable flags, the one visited last is returned.
                    acceptableMatch = child;
                }
            }
        }
        return acceptableMatch;
    }

    /**
     * Drops every full-span item at or after position, scanning backwards so that removals do not
     * shift the indices still to be visited.
     */
    public void removeItemsFrom(int position) {
        List items = (ArrayList) second;
        if (items != null) {
            for (int index = items.size() - 1; index >= 0; index--) {
                if (((StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem) ((ArrayList) second).get(index)).mPosition >= position) {
                    ((ArrayList) second).remove(index);
                }
            }
        }
        // Because every item at or past position is already gone, removeAtPosition finds no later
        // item and clears the lookup from position to the end of the table.
        removeAtPosition(position);
    }

    /**
     * Fetches one value for key from the grouped map: a missing key gets a fresh group, and the
     * key's group is moved to the front of the ring whether or not it has values.
     */
    public Object removeLeastRecent(PoolKey key) {
        HashMap keyToEntry = (HashMap) second;
        GroupEntry entry = (GroupEntry) keyToEntry.get(key);
        if (entry == null) {
            entry = new GroupEntry(key);
            keyToEntry.put(key, entry);
        } else {
            // The incoming key is only offered when a group for an equal key already exists, and
            // that stored group keeps its own key.
            key.offer();
        }
        // Move the entry to the head of the list.
        GroupEntry previous = entry.prev;
        // Unlinks the entry and relinks it right after the sentinel head; since pollLast walks
        // backwards from head.prev, recently requested groups are reached last.
        previous.next = entry.next;
        entry.next.prev = previous;
        entry.prev = (GroupEntry) first;
        entry.next = entry.prev.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        ArrayList values = entry.values;
        int size;
        if (values != null) {
            size = values.size();
        } else {
            size = 0;
        }
        // Takes the last value from the group's list, which is an O(1) removal; an empty or absent
        // list yields null while the group stays linked.
        if (size > 0) {
            ArrayList entryValues = entry.values;
            size--;
            return entryValues.remove(size);
        }
        return null;
    }

    /**
     * Returns the first full-span item whose position lies in the range from minPosition,
     * inclusive, to maxPosition, exclusive, and whose gap direction fits; null when none does or
     * the list does not exist.
     */
    public StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem findFirstItemInRange(int minPosition, int maxPosition,
            int gapDirection) {
        List items = (ArrayList) second;
        if (items != null) {
            int size = items.size();
            for (int index = 0; index < size; index++) {
                StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem item =
                        (StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem) ((ArrayList) second).get(index);
                int itemPosition = item.mPosition;
                // Stopping at the first item at or beyond maxPosition relies on the list being
                // sorted by position, which addSorted maintains.
                if (itemPosition >= maxPosition) {
                    return null;
                }
                // A gapDirection of 0 accepts any item, and an item with mHasUnwantedGapAfter is
                // accepted whatever its direction.
                if (itemPosition >= minPosition
                        && (gapDirection == 0 || item.mGapDir == gapDirection || item.mHasUnwantedGapAfter)) {
                    return item;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Searches the full-span items from the end for an exact position match; a missing list or no
     * match returns null.
     */
    public StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem findItemAt(int position) {
        List items = (ArrayList) second;
        if (items != null) {
            for (int index = items.size() - 1; index >= 0; index--) {
                StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem item =
                        (StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem) ((ArrayList) second).get(index);
                if (item.mPosition == position) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Maps a cache key to a hex string of its message digest, memoising results in the LRU cache
     * held in first and borrowing digest holders from the pool in second.
     */
    public String getSafeKey(CacheKey key) {
        String safeKey;
        // The cache is locked only around get and put, not during hashing, so a slow digest does
        // not block other lookups.
        synchronized ((KeyLruCache) first) {
            safeKey = (String) ((KeyLruCache) first).get(key);
        }
        if (safeKey == null) {
            // The holder is returned to the pool in the finally block even if hashing throws, so a
            // failure cannot drain the pool.
            DigestHolder holder = (DigestHolder) ((ObjectProvider) second).acquire();
            try {
                key.updateDiskCacheKey(holder.messageDigest);
                byte[] digest = holder.messageDigest.digest();
                // The hex characters are written into one shared buffer, so the string must be
                // built while its lock is held; new String copies the whole buffer, which
                // therefore needs exactly two characters per digest byte.
                char[] chars = HexDigits.DIGEST_CHARS;
                // Hex-encode the digest into the shared buffer.
                synchronized (chars) {
                    for (int index = 0; index < digest.length; index++) {
                        byte value = digest[index];
                        int charIndex = index * 2;
                        char[] hexDigits = HexDigits.HEX_DIGITS;
                        // Masking with 0xff stops sign extension: byte -1 becomes 255, whose high
                        // nibble is 15 and low nibble is 15, so both characters come from index 15
                        // of HEX_DIGITS instead of a negative index.
                        chars[charIndex] = hexDigits[(value & 0xff) >>> 4];
                        chars[charIndex + 1] = hexDigits[value & 0xf];
                    }
                    safeKey = new String(chars);
                }
            } finally {
                ((ObjectProvider) second).release(holder);
            }
        }
        // The computed key is stored and returned under the cache lock; on a hit this simply
        // re-puts the same value.
        synchronized ((KeyLruCache) first) {
            ((KeyLruCache) first).put(key, safeKey);
            return safeKey;
        }
    }

    // Works out once whether the font can draw the emoji and caches the answer in the metadata.
    public boolean hasEmojiGlyph(CharSequence text, int start, int end, m_2 metadata) {
        // The cached state on the metadata starts at zero, meaning untested; this method then
        // stores 2 when the paint can draw the sequence and 1 when it cannot, so the glyph test
        // runs only once per metadata object.
        if (metadata.c == 0) {
            EmojiCompat.GlyphChecker glyphChecker = (EmojiCompat.GlyphChecker) second;
            TableAccessor item = metadata.b();
            int offset = item.offset(8);
            if (offset != 0) {
                ((ByteBuffer) item.buffer).getShort(offset + item.position);
            }
            DefaultGlyphChecker defaultChecker = (DefaultGlyphChecker) glyphChecker;
            ThreadLocal builderHolder = DefaultGlyphChecker.sStringBuilder;
            // Each thread keeps its own StringBuilder in the checker's ThreadLocal, created on
            // first use, so concurrent checks do not share a buffer.
            if (builderHolder.get() == null) {
                builderHolder.set(new StringBuilder());
            }
            StringBuilder builder = (StringBuilder) builderHolder.get();
            // Resets the reused builder before copying the chars from start up to end, so text
            // from a previous check never leaks into this one.
            builder.setLength(0);
            for (; start < end; start++) {
                builder.append(text.charAt(start));
            }
            TextPaint paint = defaultChecker.mTextPaint;
            String emoji = builder.toString();
            int level = PaintState.level;
            metadata.c = GlyphTester.hasGlyph(paint, emoji) ? 2 : 1;
        }
        return metadata.c == 2;
    }

    /**
     * Clears lookup entries from position up to the next full-span item, inclusive, and returns
     * the exclusive end of the cleared range; -1 means the table is missing or too short to hold
     * position.
     */
    public int removeAtPosition(int position) {
        int[] lookup = (int[]) first;
        if (lookup == null || position >= lookup.length) {
            return -1;
        }
        int endPosition;
        found: {
            if ((ArrayList) second != null) {
                // An item exactly at position is dropped first, so the following search finds the
                // next item strictly after it.
                StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem item = findItemAt(position);
                if (item != null) {
                    ((ArrayList) second).remove(item);
                }
                int size = ((ArrayList) second).size();
                int nextIndex = -1;
                // Because the list is sorted, the first item at or after position is the nearest
                // later one; it is removed as well and its position bounds the clearing.
                for (int index = 0; index < size; index++) {
                    if (((StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem) ((ArrayList) second).get(index)).mPosition >= position) {
                        nextIndex = index;
                        break;
                    }
                }
                if (nextIndex != -1) {
                    StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem next =
                            (StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem) ((ArrayList) second).get(nextIndex);
                    ((ArrayList) second).remove(nextIndex);
                    endPosition = next.mPosition;
                    break found;
                }
            }
            endPosition = -1;
        }
        // With no later item, the whole tail from position is reset to -1 and the table length is
        // returned.
        if (endPosition == -1) {
            int[] current = (int[]) first;
            Arrays.fill(current, position, current.length, -1);
            return ((int[]) first).length;
        }
        // The bound is made inclusive and then capped to the table length; for example, position 4
        // with the next item at 7 clears 4 to 7 and returns 8 when the table has at least 8 slots.
        endPosition++;
        int min = Math.min(endPosition, ((int[]) first).length);
        Arrays.fill((int[]) first, position, min, -1);
        return min;
    }

    /**
     * Loads the view's range and the parent range into the shared BoundFlags and tests them
     * against one fixed flag combination, returning boundsMatch's answer.
     */
    public boolean isFullyVisible(View view) {
        ViewBoundsCheck.BoundFlags boundFlags = (ViewBoundsCheck.BoundFlags) second;
        e0_2 callback = (e0_2) first;
        int parentStart = callback.d();
        int parentEnd = callback.c();
        int childStart = callback.b(view);
        int childEnd = callback.a(view);
        boundFlags.mRvStart = parentStart;
        boundFlags.mRvEnd = parentEnd;
        boundFlags.mChildStart = childStart;
        boundFlags.mChildEnd = childEnd;
        boundFlags.mBoundFlags = 24579;
        return boundFlags.boundsMatch();
    }

    /**
     * Sends one message to every registered LogListener, together with the priority and the tag
     * set for the current thread.
     */
    public void logMessage(int priority, String message, Object... args) {
        synchronized (this) {
            ThreadLocal explicitTag = (ThreadLocal) first;
            // The tag is per thread and is consumed by this call, so it applies to one message
            // only; when no tag is set, listeners receive null.
            String tag = (String) explicitTag.get();
            if (tag != null) {
                explicitTag.remove();
            }
            // Formatting happens only when args are given, so a message with a literal % and no
            // args passes through unchanged; a null message is not formatted.
            if (message != null && args.length != 0) {
                // A malformed format string or mismatched args make String.format throw before any
                // listener runs, and the tag has already been cleared by then.
                message = String.format(message, args);
            }
            synchronized (this) {
                // Listeners never receive a null or empty string. Listeners run in registration
                // order while this lock is held.
                if (message == null || message.length() == 0) {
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

    /**
     * Opens count empty slots at position by shifting later lookup entries up and moving full-span
     * items at or after position by count; a missing table or a position past its end does
     * nothing.
     */
    public void insertRange(int position, int count) {
        int[] lookup = (int[]) first;
        if (lookup != null && position < lookup.length) {
            // The table is first grown to hold the end index; for example, position 2 and count 3
            // give an end of 5.
            int end = position + count;
            ensureCapacity(end);
            int[] grown = (int[]) first;
            // Moves entries from position onward up by count and drops the last count entries;
            // with 11 slots, position 2 and count 3, entries 2 to 7 move to 5 to 10.
            System.arraycopy(grown, position, grown, end, grown.length - position - count);
            // The opened gap, 2 to 4 in that example, is marked unassigned.
            Arrays.fill((int[]) first, position, end, -1);
            List items = (ArrayList) second;
            if (items != null) {
                for (int index = items.size() - 1; index >= 0; index--) {
                    StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem item =
                            (StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem) ((ArrayList) second).get(index);
                    int itemPosition = item.mPosition;
                    if (itemPosition >= position) {
                        item.mPosition = itemPosition + count;
                    }
                }
            }
        }
    }

    /**
     * Deletes count slots at position by shifting later entries down; full-span items inside the
     * removed range are discarded and those after it move down by count.
     */
    public void removeRange(int position, int count) {
        int[] lookup = (int[]) first;
        if (lookup != null && position < lookup.length) {
            int end = position + count;
            ensureCapacity(end);
            int[] grown = (int[]) first;
            // With 11 slots, position 2 and count 3, entries 5 to 10 move down to 2 to 7.
            System.arraycopy(grown, end, grown, position, grown.length - position - count);
            int[] shifted = (int[]) first;
            // The vacated tail, entries 8 to 10 in that example, is reset to -1 because those
            // slots no longer have valid data.
            Arrays.fill(shifted, shifted.length - count, shifted.length, -1);
            List items = (ArrayList) second;
            if (items != null) {
                for (int index = items.size() - 1; index >= 0; index--) {
                    StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem item =
                            (StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem) ((ArrayList) second).get(index);
                    int itemPosition = item.mPosition;
                    if (itemPosition >= position) {
                        // Items at positions 2 to 4 in that example are removed, while an item at
                        // position 9 moves to 6.
                        if (itemPosition < end) {
                            ((ArrayList) second).remove(index);
                        } else {
                            item.mPosition = itemPosition - count;
                        }
                    }
                }
            }
        }
    }

    /**
     * The wrapped callback is told first, and then the action-mode UI is torn down: any pending
     * popup show is cancelled, the bar view fades out, the mode reference is cleared and insets
     * and back handling are refreshed.
     */
    public void onDestroyActionMode(SupportActionMode mode) {
        CallbackHolder wrapper = (CallbackHolder) first;
        ((ActionMode.Callback) wrapper.callback).onDestroyActionMode(wrapper.wrapActionMode(mode));
        CompatDelegate delegate = (CompatDelegate) second;
        // Removing the posted show runnable stops a popup from appearing after the mode has
        // already ended.
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }
        if (delegate.actionModeView != null) {
            // A running fade is cancelled before the new fade to alpha 0 starts, so two animators
            // never drive the same view.
            PropertyAnimatorHandle fadeAnimator = delegate.fadeAnimator;
            if (fadeAnimator != null) {
                fadeAnimator.cancel();
            }
            PropertyAnimatorHandle animator = ViewSupport.animate(delegate.actionModeView);
            animator.alpha(0.0F);
            delegate.fadeAnimator = animator;
            animator.setListener(new FadeListener(2, this));
        }
        // Clearing the reference before updateBackCallback lets back handling see that no action
        // mode is active any more.
        delegate.actionMode = null;
        ViewGroup subDecor = delegate.subDecor;
        WeakHashMap animatorMap = ViewSupport.animatorMap;
        ViewInsetsHelper.requestApplyInsets(subDecor);
        delegate.updateBackCallback();
    }

    /**
     * Requests fresh insets, then forwards the prepare call to the wrapped framework callback with
     * a wrapped mode and menu, returning its answer.
     */
    public boolean onPrepareActionMode(SupportActionMode mode, Menu menu) {
        ViewGroup subDecor = ((CompatDelegate) second).subDecor;
        WeakHashMap animatorMap = ViewSupport.animatorMap;
        ViewInsetsHelper.requestApplyInsets(subDecor);
        CallbackHolder wrapper = (CallbackHolder) first;
        ActionMode.Callback callback = (ActionMode.Callback) wrapper.callback;
        ActionModeWrapper modeWrapper = wrapper.wrapActionMode(mode);
        CompactMap menus = (CompactMap) wrapper.menus;
        // Menu wrappers are cached per internal menu in the CompactMap, so repeated prepare calls
        // reuse one wrapper for the same menu.
        Menu wrappedMenu = (Menu) menus.getOrDefault(menu, null);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapper((Context) wrapper.context, (InternalMenu) menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(modeWrapper, wrappedMenu);
    }

    /**
     * Parses the raw response with the RemoteCall in second and passes the result to the
     * HttpCallback in first.
     */
    public void deliverResult(RawResponse rawResponse) {
        RemoteCall call = (RemoteCall) second;
        Response response;
        try {
            // A parse failure goes to onError, which reports it through onFailure, after
            // ErrorUtils.throwIfFatal has seen the error.
            response = call.parseResponse(rawResponse);
        } catch (Throwable error) {
            ErrorUtils.throwIfFatal(error);
            onError(error);
            return;
        }
        // An exception thrown by the callback's own onResponse is only printed, never sent to
        // onFailure, so one call never reports both success and failure.
        try {
            ((HttpCallback) first).onResponse(call, response);
            return;
        } catch (Throwable error) {
            ErrorUtils.throwIfFatal(error);
            error.printStackTrace();
            return;
        }
    }

    /**
     * Hands the font result to the callback in first through the Handler in second, so the
     * callback runs on that handler's thread.
     */
    public void onTypefaceLoaded(FontResult fontResult) {
        Handler handler = (Handler) second;
        com.google.android.material.datepicker.h_2 callback = (com.google.android.material.datepicker.h_2) first;
        int result = fontResult.result;
        // A result of 0 is the success case and posts the typeface; any other value posts a
        // failure task carrying that result code.
        if (result == 0) {
            Typeface typeface = fontResult.typeface;
            handler.post(new TypefaceReadyTask(callback, 0, typeface));
            return;
        }
        handler.post(new TypefaceFailedTask(result, 0, callback));
    }

    /**
     * Adds value to the group for key, creating the group and linking it at the tail when the key
     * is new.
     */
    public void putEntry(PoolKey key, Object value) {
        HashMap keyToEntry = (HashMap) second;
        GroupEntry entry = (GroupEntry) keyToEntry.get(key);
        if (entry == null) {
            entry = new GroupEntry(key);
            entry.prev = entry;
            // Link the new entry in at the tail.
            GroupEntry head = (GroupEntry) first;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            keyToEntry.put(key, entry);
        } else {
            // As in removeLeastRecent, the incoming key is only offered when an equal key already
            // has a group.
            key.offer();
        }
        // The value list is created on first insert, so groups found by removeLeastRecent alone
        // can have a null list.
        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(value);
    }

    /**
     * Decrements the holder count of the write lock for safeKey, recycles the lock object when no
     * thread still holds it, and unlocks it outside the map monitor.
     */
    public void releaseLock(String safeKey) {
        DiskWriteLock writeLock;
        synchronized (this) {
            writeLock = (DiskWriteLock) ((HashMap) first).get(safeKey);
            Checks.checkNotNull(writeLock, "Argument must not be null");
            int interestedThreads = writeLock.interestedThreads;
            // Releasing a key whose count is already below 1 throws, because that release has no
            // matching acquire.
            if (interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                        + ", interestedThreads: " + writeLock.interestedThreads);
            }
            // Only the release that brings the count to 0 removes the map entry; for example, two
            // holders go 2 to 1 and the entry stays, then 1 to 0 and it is removed.
            if ((writeLock.interestedThreads = interestedThreads - 1) == 0) {
                DiskWriteLock removed = (DiskWriteLock) ((HashMap) first).remove(safeKey);
                // The removed object must equal the lock read above, or the map and counts have
                // gone out of step and the method throws.
                if (!removed.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock
                            + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                DiskWriteLockPool lockPool = (DiskWriteLockPool) second;
                synchronized (lockPool.locks) {
                    // At most ten spare lock objects are kept in the pool; any more are left for
                    // garbage collection.
                    if (lockPool.locks.size() < 10) {
                        lockPool.locks.offer(removed);
                    }
                }
            }
        }
        // Unlocking happens after the map monitor is released, so a thread blocked on this lock
        // never blocks the bookkeeping of other keys.
        writeLock.lock.unlock();
    }

    /**
     * Removes and returns one value from the group nearest the tail, walking backwards from the
     * sentinel; returns null when every group is empty.
     */
    public Object pollLast() {
        GroupEntry head = (GroupEntry) first;
        GroupEntry last = head.prev;
        while (true) {
            boolean atHead = last.equals(head);
            Object key = last.key;
            Object removed = null;
            // Returning to the head sentinel means the whole ring was walked without finding a
            // value.
            if (atHead) {
                return null;
            }
            ArrayList values = last.values;
            int size;
            if (values != null) {
                size = values.size();
            } else {
                size = 0;
            }
            if (size > 0) {
                ArrayList entryValues = last.values;
                size--;
                removed = entryValues.remove(size);
            }
            if (removed != null) {
                return removed;
            }
            // Drop the empty entry and keep looking further back.
            GroupEntry previous = last.prev;
            previous.next = last.next;
            last.next.prev = previous;
            ((HashMap) second).remove(key);
            ((PoolKey) key).offer();
            // The unlinked entry still points to its predecessor, so the walk continues backwards
            // from there.
            last = last.prev;
        }
    }

    /**
     * Without an executor the call is returned unchanged; otherwise it is wrapped so that its
     * callbacks run on that executor.
     */
    @Override
    public Object wrapCallback(RemoteCall call) {
        Executor executor = (Executor) second;
        if (executor == null) {
            return call;
        }
        return new ExecutorCall(executor, call);
    }

    /**
     * Stores the four values in the card's shadow bounds, then passes each value summed with the
     * card's content padding on to CardView.a; for example, left 8 with content padding left 4
     * gives 12.
     */
    public void setContentPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) second;
        cardView.mShadowBounds.set(left, top, right, bottom);
        Rect contentPadding = cardView.mContentPadding;
        CardView.a(cardView, left + contentPadding.left, top + contentPadding.top, right + contentPadding.right,
                bottom + contentPadding.bottom);
    }

    /**
     * Kind 5 holders re-post the failure to the executor of the ExecutorCall in second, so the
     * wrapped callback in first runs there.
     */
    @Override
    public void onFailure(Call call, Throwable error) {
        switch (kind) {
            case 5:
                {
                    Executor executor = ((ExecutorCall) second).executor;
                    HttpCallback callback = (HttpCallback) first;
                    executor.execute(new CallbackTask(this, callback, error, 1));
                    return;
                }
            default:
                // Any kind other than 5 expects first to be a FeedbackFragment and second a
                // FeedbackBinding.
                Toast.makeText(((FeedbackFragment) first).O(), R.string.feedback_failed, Toast.LENGTH_SHORT).show();
                ((FeedbackBinding) second).submitButton.setEnabled(true);
                return;
        }
    }

    /**
     * Permission callback invoked with the list and whether a rationale should be shown; nothing
     * happens when showRationale is false.
     */
    @Override
    public void c(ArrayList list, boolean showRationale) {
        switch (kind) {
            case 11:
                {
                    ValueRef contextRef = new ValueRef();
                    ShareNoteActivity activity = (ShareNoteActivity) second;
                    contextRef.a = activity;
                    // Kind 11 builds the rationale dialog from the ShareNoteActivity itself, while
                    // the default branch takes its context from the SettingsFragment.
                    if (showRationale) {
                        String message = activity.getResources().getString(R.string.permission_storage_des);
                        NullChecks.checkNotNullValue(message, "getString(...)");
                        AppUtils.showRationaleDialog(activity, message, new PermissionSettingsAction(contextRef, list, 1));
                    }
                    return;
                }
            default:
                {
                    ValueRef contextRef = new ValueRef();
                    Context context = ((SettingsFragment) second).O();
                    contextRef.a = context;
                    if (showRationale) {
                        String message = context.getResources().getString(R.string.permission_storage_des);
                        NullChecks.checkNotNullValue(message, "getString(...)");
                        AppUtils.showRationaleDialog(context, message, new PermissionSettingsAction(contextRef, list, 3));
                    }
                    return;
                }
        }
    }

    /**
     * Reports a failed load to the fetcher's callback with the original key, but only when this
     * request is still the fetcher's active load.
     */
    @Override
    public void onLoadFailed(Exception exception) {
        SourceFetcher fetcher = (SourceFetcher) second;
        LoadRequest request = (LoadRequest) first;
        LoadRequest activeLoad = fetcher.activeLoad;
        // Identity comparison means that a failure from a load already replaced by a newer one is
        // silently dropped.
        if (activeLoad != null && activeLoad == request) {
            FetcherCallback callback = fetcher.callback;
            DataKey originalKey = fetcher.originalKey;
            DataFetcher dataFetcher = request.fetcher;
            callback.onFetcherFailed(originalKey, exception, dataFetcher, dataFetcher.getDataSource());
        }
    }

    /**
     * Reads one value from the JSON body with the TypeAdapter in second, using a reader created by
     * the Gson instance in first.
     */
    @Override
    public Object parseJson(Object value) throws IOException {
        JsonInput body = (JsonInput) value;
        JsonReader reader = ((Gson) first).newJsonReader(body.charStream());
        Object result;
        try {
            result = ((TypeAdapter) second).read(reader);
            // Input that continues after the value is rejected; for example, a body of two objects
            // back to back throws after reading the first one.
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed in every case, including parse errors and the trailing-content
            // check.
            body.close();
        }
        return result;
    }

    @Override
    public void f(ArrayList list, boolean allGranted) {
        switch (kind) {
            case 11:
                // first must be an ObjectRef holding a Runnable. It runs only when every permission
                // was granted.
                if (allGranted) {
                    ((Runnable) ((kotlin.jvm.internal.Ref.ObjectRef) first).element).run();
                }
                return;
            // The default branch follows the same rule but reads its Runnable from a ValueRef
            // instead of an ObjectRef.
            default:
                if (allGranted) {
                    ((Runnable) ((ValueRef) first).a).run();
                }
                return;
        }
    }

    /**
     * Forwards loaded data for the active request, either deferring it for a disk-cache write or
     * reporting it as ready straight away.
     */
    @Override
    public void onDataReady(Object data) {
        SourceFetcher fetcher = (SourceFetcher) second;
        LoadRequest request = (LoadRequest) first;
        LoadRequest activeLoad = fetcher.activeLoad;
        // As in onLoadFailed, results from a stale request are ignored.
        if (activeLoad != null && activeLoad == request) {
            CacheStrategy strategy = fetcher.helper.diskCacheStrategy;
            // Non-null data whose source the disk strategy marks cacheable is stored in
            // pendingData and the work is rescheduled, so the data is handled on that later pass.
            if (data != null && strategy.isDataCacheable(request.fetcher.getDataSource())) {
                fetcher.pendingData = data;
                fetcher.callback.reschedule(2);
                return;
            }
            // Null data and sources that are not cacheable go straight to onFetcherReady with the
            // source key and the original key.
            FetcherCallback callback = fetcher.callback;
            CacheKey sourceKey = request.sourceKey;
            DataFetcher dataFetcher = request.fetcher;
            callback.onFetcherReady(sourceKey, data, dataFetcher, dataFetcher.getDataSource(), fetcher.originalKey);
        }
    }

    /**
     * Only meaningful for holders whose first slot was constructed with a Type.
     */
    @Override
    public Type getType() {
        return (Type) first;
    }

    /**
     * Kind 5 hands the response to the executor of the ExecutorCall in second, so the wrapped
     * callback in first runs there.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 5:
                {
                    Executor executor = ((ExecutorCall) second).executor;
                    HttpCallback callback = (HttpCallback) first;
                    executor.execute(new CallbackTask(this, callback, response, 0));
                    return;
                }
            default:
                {
                    FeedbackFragment fragment = (FeedbackFragment) first;
                    // Only status 200 counts as sent; any other status shows nothing and saves
                    // nothing.
                    if (response.code() == 200) {
                        Toast.makeText(fragment.O(), R.string.feedback_sent, Toast.LENGTH_SHORT).show();
                        PrefsWrapper prefs = fragment.mPrefs;
                        if (prefs == null) {
                            NullChecks.throwUninitialized("mPrefs");
                            throw null;
                        }
                        // Saves the current time in milliseconds under last_time_feedback after a
                        // successful send.
                        prefs.writeAsync("last_time_feedback", System.currentTimeMillis(), new UiCallback(fragment, 7, false));
                    }
                    return;
                }
        }
    }

    /**
     * Works only for holders whose second slot is a Boolean or null; any other type makes the cast
     * throw.
     */
    public boolean hasValue() {
        return (Boolean) second != null;
    }

    /**
     * Kind 14 passes a copy of the saved initial padding to the listener; the default branch is
     * for the ViewPager holder.
     */
    @Override
    public WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder insets) {
        switch (kind) {
            case 14:
                {
                    PaddingInsetsListener listener = (PaddingInsetsListener) first;
                    PaddingSnapshot initialPadding = (PaddingSnapshot) second;
                    // A fresh snapshot is built each time, so the listener can change it without
                    // touching the stored initial padding.
                    PaddingSnapshot padding = new PaddingSnapshot();
                    padding.start = initialPadding.start;
                    padding.top = initialPadding.top;
                    padding.end = initialPadding.end;
                    padding.bottom = initialPadding.bottom;
                    return listener.onInsetsApplied(view, insets, padding);
                }
            default:
                {
                    ViewGroup pager = (ViewPager) second;
                    // The pager applies the insets to itself first; insets it consumes are
                    // returned as they are, without visiting the children.
                    WindowInsetsHolder applied = ViewSupport.onApplyWindowInsets(view, insets);
                    // The Rect in first is reused on every call and reset here from the applied
                    // insets before the children are visited.
                    if (!applied.impl.isConsumed()) {
                        Rect rect = (Rect) first;
                        rect.left = applied.getLeftInset();
                        rect.top = applied.getTopInset();
                        rect.right = applied.getRightInset();
                        rect.bottom = applied.getBottomInset();
                        int childCount = pager.getChildCount();
                        // Every child receives the same applied insets, not the shrinking rect,
                        // and each side keeps the smallest value any child returns; for example,
                        // left 24 with children returning 0 and 24 ends at 0.
                        for (int index = 0; index < childCount; index++) {
                            WindowInsetsHolder childInsets = ViewSupport.dispatchApplyWindowInsets(pager.getChildAt(index), applied);
                            rect.left = Math.min(childInsets.getLeftInset(), rect.left);
                            rect.top = Math.min(childInsets.getTopInset(), rect.top);
                            rect.right = Math.min(childInsets.getRightInset(), rect.right);
                            rect.bottom = Math.min(childInsets.getBottomInset(), rect.bottom);
                        }
                        // The minimums become the pager's result, so a side counts as consumed
                        // when any child consumed it.
                        applied = applied.replaceInsets(rect.left, rect.top, rect.right, rect.bottom);
                    }
                    return applied;
                }
        }
    }

    /**
     * Inserts the item so that the list stays sorted by position, replacing any item already at
     * that position; the list is created on first use.
     */
    public void addSorted(StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem fullSpanItem) {
        if ((ArrayList) second == null) {
            second = new ArrayList<>();
        }
        int size = ((ArrayList) second).size();
        for (int index = 0; index < size; index++) {
            StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem other =
                    (StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem) ((ArrayList) second).get(index);
            // With positions 2, 5 and 9, adding a new 5 removes the old one at index 1 and then
            // inserts the new one there, because the check below still sees the old item's
            // position.
            if (other.mPosition == fullSpanItem.mPosition) {
                ((ArrayList) second).remove(index);
            }
            // The return right after inserting means that the stale size from before a removal is
            // never used again; an item past every position, such as 12, falls through and is
            // appended.
            if (other.mPosition >= fullSpanItem.mPosition) {
                ((ArrayList) second).add(index, fullSpanItem);
                return;
            }
        }
        ((ArrayList) second).add(fullSpanItem);
    }

    /**
     * Reports error to the HttpCallback in first; an exception thrown by that callback is printed
     * after the fatal check rather than propagated.
     */
    public void onError(Throwable error) {
        try {
            ((HttpCallback) first).onFailure((RemoteCall) second, error);
            return;
        } catch (Throwable callbackError) {
            ErrorUtils.throwIfFatal(callbackError);
            callbackError.printStackTrace();
            return;
        }
    }

    /**
     * Marks every lookup entry unassigned but keeps the table's size, so later calls avoid
     * reallocating.
     */
    public void clear() {
        int[] lookup = (int[]) first;
        if (lookup != null) {
            Arrays.fill(lookup, -1);
        }
        // Drops all full-span items; addSorted recreates the list on the next insert.
        second = null;
    }

    /**
     * Forwards the view-created event to the parent fragment's manager dispatcher with true first,
     * when this manager has a parent.
     */
    public void dispatchOnFragmentViewCreated(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) second).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnFragmentViewCreated(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Pre-attach forwarding also reaches the parent manager's dispatcher before this manager's own
     * listener list is examined.
     */
    public void dispatchOnFragmentPreAttached(boolean onlyRecursive) {
        FragmentManager fragmentManager = (FragmentManager) second;
        CompatActivity hostContext = fragmentManager.mHost.b;
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnFragmentPreAttached(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Started events are forwarded up the parent chain first, in the same order as the other
     * dispatch methods.
     */
    public void dispatchOnFragmentStarted(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) second).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnFragmentStarted(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Resumed events are forwarded to the parent manager's dispatcher with true before this
     * manager's listeners are visited.
     */
    public void dispatchOnFragmentResumed(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) second).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnFragmentResumed(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Paused events are forwarded to the parent manager's dispatcher first when a parent fragment
     * exists.
     */
    public void dispatchOnFragmentPaused(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) second).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnFragmentPaused(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Kinds 9, 12 and 27 have their own text formats; every other kind falls back to Object's
     * class-and-hash form.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 9:
                return StringUtils.appendTail(new StringBuilder("RomInfo{name=").append((String) first).append(", version="),
                        (String) second, "}");
            case 12:
                {
                    // Produces text such as LoaderManager{1a2b3c in } followed by the owner's
                    // short class tag and two closing braces, where the hex part is the identity
                    // hash of this holder.
                    StringBuilder builder = new StringBuilder(128);
                    builder.append("LoaderManager{");
                    builder.append(Integer.toHexString(System.identityHashCode(this)));
                    builder.append(" in ");
                    AttributeResolver.appendShortClassTag((LifecycleOwner) first, builder);
                    return builder.append("}}").toString();
                }
            case 27:
                {
                    // Walks forward from head.next and prints each group as its key and value
                    // count, for example GroupedLinkedMap( {k1:2}, {k2:0} ).
                    StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                    GroupEntry head = (GroupEntry) first;
                    GroupEntry entry = head.next;
                    boolean hasEntries = false;
                    while (!entry.equals(head)) {
                        builder.append('{');
                        builder.append(entry.key);
                        builder.append(':');
                        ArrayList values = entry.values;
                        builder.append(values != null ? values.size() : 0);
                        builder.append("}, ");
                        entry = entry.next;
                        hasEntries = true;
                    }
                    // Only a non-empty walk left a trailing comma and space, so they are removed
                    // just in that case.
                    if (hasEntries) {
                        builder.delete(builder.length() - 2, builder.length());
                    }
                    return builder.append(" )").toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Stopped events are forwarded to the parent manager's dispatcher with true before this
     * manager's own listeners are visited.
     */
    public void dispatchOnFragmentStopped(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) second).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnFragmentStopped(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Attach forwarding follows the pre-attach pattern: the parent manager's dispatcher first,
     * then this manager's list.
     */
    public void dispatchOnFragmentAttached(boolean onlyRecursive) {
        FragmentManager fragmentManager = (FragmentManager) second;
        CompatActivity hostContext = fragmentManager.mHost.b;
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnFragmentAttached(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Save-state events are forwarded up to the parent manager's dispatcher first when there is a
     * parent fragment.
     */
    public void dispatchOnFragmentSaveInstanceState(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) second).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnFragmentSaveInstanceState(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * View-destroyed events are forwarded to the parent manager's dispatcher with true before this
     * manager's listeners are visited.
     */
    public void dispatchOnFragmentViewDestroyed(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) second).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnFragmentViewDestroyed(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Destroyed events reach the parent manager's dispatcher first, in the same order as the other
     * dispatch methods.
     */
    public void dispatchOnFragmentDestroyed(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) second).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnFragmentDestroyed(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Detached events are forwarded to the parent manager's dispatcher with true first when this
     * manager has a parent.
     */
    public void dispatchOnFragmentDetached(boolean onlyRecursive) {
        Fragment parent = ((FragmentManager) second).mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnFragmentDetached(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * General constructor that stores both slots as given, used by the roles whose collaborators
     * are built elsewhere.
     */
    public TaggedHolder(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes second before first, the opposite order of the three-argument constructor, so callers
     * must pass the arguments in that order; the boolean is not read.
     */
    public TaggedHolder(Object second, Object first, int kind, boolean unused) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Builds self-contained storage for kinds 3, 27, 28 and 29; every other kind gets the logging
     * layout.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                first = new Rect();
                second = new Rect();
                return;
            // The sentinel GroupEntry has a null key and anchors the ring that putEntry,
            // removeLeastRecent and pollLast walk; the HashMap finds groups by key.
            case 27:
                first = new GroupEntry(null);
                second = new HashMap<>();
                return;
            // Lock map by safe key plus a pool of spare lock objects, as used by releaseLock.
            case 28:
                first = new HashMap<>();
                second = new DiskWriteLockPool(0);
                return;
            // LRU cache of computed keys plus a thread-safe pool of at most ten digest holders, as
            // used by getSafeKey.
            case 29:
                first = new KeyLruCache(1000L);
                second = PoolFactory.threadSafe(10, new DigestHolderFactory(3));
                return;
            // A per-thread tag slot and the listener list used by logMessage.
            default:
                first = new ThreadLocal<>();
                second = new ArrayList<>();
                return;
        }
    }

    public TaggedHolder(LifecycleOwner owner, ViewModelStore store) {
        kind = 12;
        first = owner;
        // The LoaderStore is fetched through an ObjectProvider over the given store with
        // LoaderStore.FACTORY, so dumpLoaders prints whatever loaders that store holds.
        second = (LoaderStore) new ObjectProvider(store, LoaderStore.FACTORY).get(LoaderStore.class);
    }

    /**
     * Kind 18 pairs an empty listener list with the manager whose parent chain the dispatch
     * methods forward to.
     */
    public TaggedHolder(FragmentManager fragmentManager) {
        kind = 18;
        first = new CopyOnWriteArrayList<>();
        second = fragmentManager;
    }

    /**
     * hasEmojiGlyph casts second to a GlyphChecker and then to DefaultGlyphChecker, so the glyph
     * checker must be stored there.
     */
    public TaggedHolder(CallbackHolder metadataHolder, SpanMaker spanMaker, DefaultGlyphChecker glyphChecker) {
        kind = 16;
        first = metadataHolder;
        second = glyphChecker;
    }

    /**
     * One BoundFlags instance, starting with no flags, is reused by every bounds query on this
     * holder.
     */
    public TaggedHolder(e0_2 callback) {
        kind = 21;
        first = callback;
        ViewBoundsCheck.BoundFlags boundFlags = new ViewBoundsCheck.BoundFlags();
        boundFlags.mBoundFlags = 0;
        second = boundFlags;
    }

    /**
     * Kind 17 holds either an Animation in first or an Animator in second; the other slot stays
     * null.
     */
    public TaggedHolder(Animation animation) {
        kind = 17;
        first = animation;
        second = null;
    }

    public TaggedHolder(Animator animator) {
        kind = 17;
        first = null;
        second = animator;
    }

    /**
     * Attaches an EmojiInputWatcher to the field and installs one process-wide editable factory,
     * shared by every EditText set up this way.
     */
    public TaggedHolder(EditText editText) {
        kind = 10;
        first = editText;
        EmojiInputWatcher watcher = new EmojiInputWatcher(editText);
        second = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked creation: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads racing in from both creating a provider.
        if (EmojiEditableProvider.instance == null) {
            Object lock = EmojiEditableProvider.LOCK;
            synchronized (lock) {
                if (EmojiEditableProvider.instance == null) {
                    EmojiEditableProvider provider = new EmojiEditableProvider();
                    try {
                        EmojiEditableProvider.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                EmojiEditableProvider.class.getClassLoader());
                    } catch (Throwable ignored) {
                        // The framework watcher class is optional.
                    }
                    EmojiEditableProvider.instance = provider;
                }
            }
        }
        editText.setEditableFactory(EmojiEditableProvider.instance);
    }

    /**
     * Kind 22 pairs the pager with a Rect that onApplyWindowInsets reuses on every call.
     */
    public TaggedHolder(ViewPager viewPager) {
        kind = 22;
        second = viewPager;
        first = new Rect();
    }

    /**
     * Kind 25 stores only the card; setContentPadding reads it from second.
     */
    public TaggedHolder(CardView cardView) {
        kind = 25;
        second = cardView;
    }
}
