/*
 * Dispatches one of twenty-four small tasks, chosen by taskId; each casts target to the type it
 * expects and acts on it. The tasks show and animate popups, drive auto-scroll and bottom-sheet
 * settling, play a recorded sound file, refresh table invalidation, handle a long press in the
 * note editor, rebuild an options menu, and make several fragment and view calls. Only case 10
 * uses collectInvalidatedTableIds, calling it inside a write transaction while holding the
 * database read lock. Case 4 reposts itself each animation frame until it stops. Case 8 loops
 * until playback ends and the default case loops until interrupted, both holding whichever thread
 * runs them.
 */
package app.tasks;

import app.viewcompat.ViewCompat;
import app.viewcompat.ViewCompatHelper;

import app.newnote.callbacks.NewNoteFragmentHolder;

import app.activity.HostActivity;
import app.activity.OptionsMenu;
import app.autoscroll.AutoScroller;
import app.autoscroll.ScrollAnimator;
import app.builders.BuildableSet;
import app.drag.DragHelper;
import app.input.OnImageSpanLongClickListener;
import app.iteration.SafeMapIterator;
import app.lanvoro.Intrinsics;
import app.log.AppLog;
import app.menu.DeferredMenu;
import app.popupcallbacks.KeyboardChangeCallback;
import app.popuputil.KeyboardLayoutListener;
import app.popuputil.KeyboardWatcher;
import app.popuputil.PopupUtils;
import app.references.PermissionRequest;
import app.refresh.RefreshTask;
import app.refs.ResourceReference;
import app.room.ObserverWrapper;
import app.room.TableInvalidationTracker;
import app.sheet.SettleTracker;
import app.span.InteractiveImageSpan;
import app.span.SoundImageSpan;
import app.strings.StringUtils;
import app.support.AttributeResolver;
import app.tasks2.RecordPlayer;
import app.transition.BoundsTransition;
import app.transition.FadeTransition;
import app.transition.TransitionGroup;
import app.transition.TransitionRunner;
import androidx.core.widget.ListViewCompat;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.widget.DropDownList;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.y_2;

import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvavel.note.widget.NoteContentEditTextView;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;
import kotlin.collections.SetsKt;

// Runs the task selected by taskId against target.
public final class MultiTaskRunnable implements Runnable {
    /**
     * Chooses the branch in run: values 0 through 22 each have a case, and any other value falls
     * to the default branch, which expects a PermissionRequest in target.
     */
    public final int taskId;
    /**
     * Left mutable and untyped; each case casts it, so a target of the wrong type for the taskId
     * fails with ClassCastException when run is called.
     */
    public Object target;

    /**
     * Fixes taskId at 8, the record playback case, and leaves target null, so target must be given
     * a RecordPlayer before run; otherwise reading its span throws NullPointerException.
     */
    public MultiTaskRunnable() {
        this.taskId = 8;
    }

    /**
     * Reads every row of room_table_modification_log flagged invalidated = 1 and takes column 0 of
     * each as a table id. When any ids were found, it executes the tracker's cleanup statement.
     * Case 10 calls it inside a transaction, so the cleanup belongs to the same transaction as the
     * read. Example: rows with ids 3 and 5 give {3, 5} and the statement runs once; no rows give
     * an empty set and the statement is not touched.
     */
    public BuildableSet collectInvalidatedTableIds() {
        TableInvalidationTracker tracker = (TableInvalidationTracker) this.target;
        BuildableSet tableIds = new BuildableSet();
        Closeable cursorCloseable = (Closeable) tracker.database.query(new SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        // On an error the cursor is closed with that error passed along and the error is rethrown;
        // on success it is closed with null after the loop.
        try {
            Cursor cursor = (Cursor) cursorCloseable;
            while (cursor.moveToNext()) {
                tableIds.add(Integer.valueOf(cursor.getInt(0)));
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                AttributeResolver.closeFinally(cursorCloseable, error);
            }
        }
        AttributeResolver.closeFinally(cursorCloseable, null);
        // The set returned by this call, not tableIds itself, is what gets checked and returned.
        BuildableSet builtIds = com.bumptech.glide.c_2.e(tableIds);
        if (!builtIds.backing.isEmpty()) {
            // A null cleanup statement is an error only when there are ids to clear; an empty
            // result returns without looking at it.
            if (((TableInvalidationTracker) this.target).cleanupStatement == null) {
                throw new IllegalStateException("Required value was null.");
            }
            SupportSQLiteStatement sqliteStatement = ((TableInvalidationTracker) this.target).cleanupStatement;
            if (sqliteStatement == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            sqliteStatement.execute();
        }
        return builtIds;
    }

    @Override
    public final void run() {
        int i = 0;
        switch (this.taskId) {
            case 0:
                // Shows the popup in order. It must still have its popupInfo, and it observes the
                // host activity's lifecycle when the context is a HostActivity. k() runs, and the
                // popup is then attached either directly to the decor view or through a dialog.
                // Last, a keyboard layout listener is installed on the host window.
                HorizontalAttachPopupView horizontalAttachPopupView = (HorizontalAttachPopupView) this.target;
                if (horizontalAttachPopupView.popupInfo == null) {
                    // Unlike BubblePositionRunnable, which returns quietly when popupInfo is null,
                    // this case treats a null popupInfo as a caller error.
                    throw new IllegalArgumentException("如果弹窗对象是复用的，则不要设置isDestroyOnDismiss(true)");
                }
                if (horizontalAttachPopupView.getContext() instanceof HostActivity) {
                    ((HostActivity) horizontalAttachPopupView.getContext()).lifecycle.addObserver(horizontalAttachPopupView);
                }
                horizontalAttachPopupView.k();
                if (horizontalAttachPopupView.popupInfo.addToDecorView) {
                    ViewGroup viewGroup = (ViewGroup) horizontalAttachPopupView.getActivity().getWindow().getDecorView();
                    // A View may have only one parent, so the popup is detached from any earlier
                    // one; addView would throw IllegalStateException otherwise.
                    if (horizontalAttachPopupView.getParent() != null) {
                        ((ViewGroup) horizontalAttachPopupView.getParent()).removeView(horizontalAttachPopupView);
                    }
                    viewGroup.addView(horizontalAttachPopupView, horizontalAttachPopupView.getLayoutParams());
                } else {
                    // The PopupDialog is built only on first show and kept in l, so later runs
                    // reuse it rather than wrapping the view again.
                    if (horizontalAttachPopupView.l == null) {
                        PopupDialog popupDialog = new PopupDialog(horizontalAttachPopupView.getContext(), 2131952736, 0);
                        if (horizontalAttachPopupView.getParent() != null) {
                            ((ViewGroup) horizontalAttachPopupView.getParent()).removeView(horizontalAttachPopupView);
                        }
                        popupDialog.popupView = horizontalAttachPopupView;
                        horizontalAttachPopupView.l = popupDialog;
                    }
                    Activity activity = horizontalAttachPopupView.getActivity();
                    // The dialog is shown only for an existing, non-finishing activity and only
                    // when it isn't already showing, so running this twice shows it once.
                    if (activity != null && !activity.isFinishing() && !horizontalAttachPopupView.l.isShowing()) {
                        horizontalAttachPopupView.l.show();
                    }
                }
                Window hostWindow = horizontalAttachPopupView.getHostWindow();
                KeyboardChangeCallback keyboardCallback = new KeyboardChangeCallback(2, horizontalAttachPopupView);
                SparseArray sparseArray = KeyboardWatcher.listeners;
                // Bit 512 of the window flags is cleared when set, before the keyboard height is
                // read below.
                if ((hostWindow.getAttributes().flags & 512) != 0) {
                    hostWindow.clearFlags(512);
                }
                FrameLayout frameLayout = (FrameLayout) hostWindow.findViewById(android.R.id.content);
                // The current keyboard height is held in a one-element array, so the listener
                // receives a mutable slot seeded with that value.
                int[] heightHolder = {KeyboardWatcher.keyboardHeight(hostWindow)};
                KeyboardLayoutListener layoutListener = new KeyboardLayoutListener(hostWindow, heightHolder, keyboardCallback);
                frameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                // The listener is stored in KeyboardWatcher.listeners keyed by the popup's view
                // id.
                KeyboardWatcher.listeners.append(horizontalAttachPopupView.getId(), layoutListener);
                return;
            case 1:
                ((BubbleAttachPopupView) this.target).t();
                return;
            case 2:
                PositionPopupView positionPopupView = (PositionPopupView) this.target;
                int positionPopupState = PositionPopupView.r;
                if (positionPopupView.popupInfo != null) {
                    throw null;
                }
                return;
            case 3:
                // Starts a transition combining bounds and fade parts, timed by the popup's
                // animation duration, then leaves only s visible among r, s and t.
                LoadingPopupView loadingPopupView = (LoadingPopupView) this.target;
                int loadingPopupState = LoadingPopupView.u;
                TransitionGroup transitionGroup = new TransitionGroup();
                transitionGroup.setDuration(loadingPopupView.getAnimationDuration());
                transitionGroup.add(new BoundsTransition(null));
                transitionGroup.add(new FadeTransition());
                TransitionRunner.begin(null, transitionGroup);
                PopupUtils.setVisible(loadingPopupView.r, false);
                PopupUtils.setVisible(loadingPopupView.s, true);
                PopupUtils.setVisible(loadingPopupView.t, false);
                return;
            case 4:
                // Runs one frame of auto-scrolling for the drop-down list. It does nothing unless
                // animating is set, and it keeps reposting itself until a check below clears
                // animating.
                AutoScroller autoScroller = (AutoScroller) this.target;
                DropDownList targetList = autoScroller.target;
                ScrollAnimator scroller = autoScroller.scroller;
                if (autoScroller.animating) {
                    // needsReset restarts the ramp: the start time and the delta base become now,
                    // and a stopTime of -1 keeps the ramp-down check below from firing.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scroller.startTime = currentAnimationTimeMillis;
                        scroller.stopTime = -1L;
                        scroller.deltaTime = currentAnimationTimeMillis;
                        scroller.stopValue = 0.5f;
                    }
                    // Stops once a requested stop (stopTime > 0) is older than the ramp-down
                    // duration, or when shouldAnimate reports false.
                    if ((scroller.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration) || !autoScroller.shouldAnimate()) {
                        autoScroller.animating = false;
                        return;
                    }
                    // A single ACTION_CANCEL event is sent to the list on the first pass after
                    // needsCancel is set, and the event is recycled right after.
                    if (autoScroller.needsCancel) {
                        autoScroller.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        targetList.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    // A deltaTime of 0 means the timing was never started; the reset above is what
                    // sets it.
                    if (scroller.deltaTime == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long now = AnimationUtils.currentAnimationTimeMillis();
                    float value = scroller.valueAt(now);
                    long elapsed = now - scroller.deltaTime;
                    scroller.deltaTime = now;
                    // The scroll distance is elapsed ms × 4v(1 − v) × targetVelocity, where v is
                    // the animator's value, and 4v(1 − v) peaks at 1 when v = 0.5. Example: 16 ms
                    // at v = 0.5 with velocity 0.2 gives 3.2, truncated to 3 pixels.
                    ListViewCompat.scrollListBy(autoScroller.listTarget, (int) (elapsed * (((-4.0f) * value * value) + (4.0f * value)) * scroller.targetVelocity));
                    WeakHashMap animatorMap = ViewCompat.animatorMap;
                    // Reposts this same runnable for the next animation frame, so the loop lives
                    // as long as animating stays true.
                    ViewCompatHelper.postOnAnimation(targetList, this);
                    return;
                }
                return;
            case 5:
                // Clears posted first so settling can be posted again. While the drag helper still
                // reports motion, the tracker settles toward the same targetState. Once it
                // doesn't, a sheet still in state 2 is moved to targetState.
                SettleTracker settleTracker = (SettleTracker) this.target;
                settleTracker.posted = false;
                DragHelper dragHelper = settleTracker.dragHelper;
                if (dragHelper == null || !dragHelper.continueSettling(true)) {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleTracker.behavior;
                    if (bottomSheetBehavior.getState() == 2) {
                        bottomSheetBehavior.setState(settleTracker.targetState);
                        return;
                    }
                    return;
                }
                settleTracker.settleTo(settleTracker.targetState);
                return;
            case 6:
                ((DragHelper) this.target).setDragState(0);
                return;
            case 7:
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
                // i is still 0 here, since only case 11 changes it; the refresh task is posted to
                // run 2000 ms later.
                smartRefreshLayout.postDelayed(new RefreshTask(i, smartRefreshLayout, false), 2000L);
                return;
            case 8:
                // Plays a recorded file as 8000 Hz audio. It opens the file, sizes the buffer from
                // AudioTrack's minimum, streams the data after the header and reports elapsed
                // time. When the loop ends it stops playback and closes the file.
                RecordPlayer recordPlayThread = (RecordPlayer) this.target;
                SoundImageSpan soundImageSpan = recordPlayThread.span;
                AppLog.debug("RecordPlayThread startPlay 1:" + soundImageSpan);
                String recordFilePath = recordPlayThread.recordFilePath;
                recordPlayThread.recordFile = new File(recordFilePath);
                File file = recordPlayThread.recordFile;
                file.length();
                try {
                    File recordFile = recordPlayThread.recordFile;
                    if (recordFile == null) {
                        Intrinsics.throwUninitializedProperty("recordFile");
                        throw null;
                    }
                    recordPlayThread.randomAccessFile = new RandomAccessFile(recordFile, "r");
                } catch (FileNotFoundException e) {
                    AppLog.logger.logMessage(4, StringUtils.concat("Record file note found:", recordFilePath), new Object[0]);
                    AppLog.debug("RecordPlayThread startPlay 2");
                    return;
                }
                int minBufferSize = AudioTrack.getMinBufferSize(8000, 4, 2);
                recordPlayThread.frameCount = minBufferSize;
                // -2 and -1 are AudioTrack's ERROR_BAD_VALUE and ERROR results; on either, nothing
                // is played and only the final log runs.
                if (minBufferSize != -2 && minBufferSize != -1) {
                    recordPlayThread.audioTrack = new AudioTrack(3, 8000, 4, 2, recordPlayThread.frameCount, 1);
                    // playing is set under the player's monitor, the same lock the loop uses to
                    // read it, so a write made under that monitor from another thread is seen by
                    // the loop.
                    synchronized (recordPlayThread) {
                        recordPlayThread.playing = true;
                    }
                    byte[] buffer = new byte[recordPlayThread.frameCount];
                    try {
                        AudioTrack audioTrack = recordPlayThread.audioTrack;
                        if (audioTrack == null) {
                            Intrinsics.throwUninitializedProperty("audioTrack");
                            throw null;
                        }
                        audioTrack.play();
                        // skip the file header
                        recordPlayThread.getRandomAccessFile().seek(44L);
                        boolean hasMore = true;
                        int totalRead = 0;
                        String lastTime = "";
                        // Each pass checks playing under the lock, then reads up to frameCount
                        // bytes. A read of 0 or less clears hasMore, and the loop ends at the next
                        // check after the time has been updated once more.
                        while (true) {
                            boolean playing;
                            synchronized (recordPlayThread) {
                                playing = recordPlayThread.playing;
                            }
                            if (!playing) {
                                break;
                            }
                            if (!hasMore) {
                                break;
                            }
                            int read = recordPlayThread.getRandomAccessFile().read(buffer);
                            if (read > 0) {
                                AudioTrack writeTrack = recordPlayThread.audioTrack;
                                if (writeTrack == null) {
                                    Intrinsics.throwUninitializedProperty("audioTrack");
                                    throw null;
                                }
                                writeTrack.write(buffer, 0, read);
                                totalRead += read;
                            } else {
                                hasMore = false;
                            }
                            short channelCount = recordPlayThread.channels;
                            int bytesPerSample = recordPlayThread.bitsPerSample / 8;
                            long millisPerSecond = 1000;
                            // Elapsed time is bytes played divided by bytes per second: mono
                            // 16-bit at 8000 Hz is 1 × 8000 × 2 = 16000 bytes/s, so 48000 bytes
                            // gives 3000 ms. The long factor makes the product long, so it does
                            // not overflow int. A channels of 0 or a bitsPerSample under 8 makes
                            // the divisor 0 and throws ArithmeticException. Neither catch below
                            // handles that, though finally still runs.
                            long elapsedMs = (totalRead * millisPerSecond) / (channelCount * 8000 * bytesPerSample);
                            // bytesWritten receives the elapsed milliseconds, not a byte count.
                            recordPlayThread.bytesWritten.set(elapsedMs);
                            long seconds = elapsedMs / millisPerSecond;
                            long secondsPart = seconds % 60;
                            long minutesPart = (seconds / 60) % 60;
                            // Example: 3725 s formats as 01:02:05.
                            String format = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds / 3600), Long.valueOf(minutesPart), Long.valueOf(secondsPart)}, 3));
                            // The reporter is called only when the formatted text changes, not on
                            // every buffer written.
                            if (!lastTime.equals(format)) {
                                recordPlayThread.reporter.g(recordPlayThread.playing, soundImageSpan, format);
                                lastTime = format;
                            }
                        }
                    } catch (IllegalStateException e) {
                        AppLog.debug("Play Exeption file Exeption:" + e.getMessage());
                    } catch (IOException e) {
                        AppLog.debug("Play Exeption file Exeption:" + e.getMessage());
                    } finally {
                        // Whatever ended the loop, playback is stopped and the file closed, and a
                        // failure while closing is ignored.
                        AppLog.debug("Playing:finnally");
                        recordPlayThread.stopPlayback();
                        try {
                            recordPlayThread.getRandomAccessFile().close();
                        } catch (IOException e) {
                            // close failures are ignored
                        }
                    }
                }
                AppLog.debug("RecordPlayThread startPlay 2");
                return;
            case 9:
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            case 10:
                // Holds the database read lock while deciding and collecting, and finally releases
                // it on every path, including the early returns.
                Lock closeLock = ((TableInvalidationTracker) this.target).database.readWriteLock.readLock();
                Intrinsics.checkNotNullValue(closeLock, "readWriteLock.readLock()");
                closeLock.lock();
                Set invalidatedTableIds;
                try {
                    // compareAndSet(true, false) lets only one run consume a pending refresh; when
                    // the tracker isn't ready or no refresh is pending, nothing happens.
                    if (((TableInvalidationTracker) this.target).isReadyForRefresh() && ((TableInvalidationTracker) this.target).pendingRefresh.compareAndSet(true, false)) {
                        // If the writable database is already in a transaction the run ends here,
                        // and the pending flag cleared above stays cleared.
                        if (((TableInvalidationTracker) this.target).database.getOpenHelper().getWritableDatabase().inTransaction()) {
                            return;
                        }
                        // collectInvalidatedTableIds runs inside its own transaction, which is
                        // marked successful only if it returns without throwing; endTransaction
                        // runs either way.
                        SupportSQLiteDatabase connection = ((TableInvalidationTracker) this.target).database.getOpenHelper().getWritableDatabase();
                        connection.beginTransaction();
                        try {
                            invalidatedTableIds = collectInvalidatedTableIds();
                            connection.setTransactionSuccessful();
                        } finally {
                            connection.endTransaction();
                        }
                    } else {
                        return;
                    }
                } catch (IllegalStateException e) {
                    // An IllegalStateException or SQLiteException is logged and treated as no
                    // invalidated tables, so no observer is notified.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    invalidatedTableIds = SetsKt.emptySet();
                } catch (SQLiteException e) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    invalidatedTableIds = SetsKt.emptySet();
                } finally {
                    closeLock.unlock();
                }
                // Observers are told only when some table id came back. Each observer gets the
                // same set while the observer map's monitor is held, and the loop returns once the
                // iterator is exhausted.
                if (!invalidatedTableIds.isEmpty()) {
                    TableInvalidationTracker tracker = (TableInvalidationTracker) this.target;
                    synchronized (tracker.observerMap) {
                        Iterator iterator = tracker.observerMap.iterator();
                        while (true) {
                            SafeMapIterator entries = (SafeMapIterator) iterator;
                            if (!entries.hasNext()) {
                                return;
                            }
                            ((ObserverWrapper) ((Map.Entry) entries.next()).getValue()).notifyTables(invalidatedTableIds);
                        }
                    }
                }
                return;
            case 11:
                // Runs after a long-press delay. Each run decrements pendingLongPressChecks, and
                // only a run that brings it to 0 or below acts. Example: with the counter at 2,
                // the first run leaves 1 and returns, and the second reaches 0 and proceeds.
                NoteContentEditTextView noteContentEditTextView = (NoteContentEditTextView) this.target;
                int counter = noteContentEditTextView.pendingLongPressChecks - 1;
                noteContentEditTextView.pendingLongPressChecks = counter;
                Log.i("test", "werwrwrewrewrwrwrwrwr mCounter = " + counter);
                if (noteContentEditTextView.pendingLongPressChecks <= 0) {
                    OnImageSpanLongClickListener cursorTokenListener = noteContentEditTextView.imageSpanLongClickListener;
                    // With no listener, i stays 0 and longPressHandled is left unchanged.
                    if (cursorTokenListener != null) {
                        InteractiveImageSpan linkInputSpan = noteContentEditTextView.touchedInnerSpan;
                        InteractiveImageSpan linkInputEndSpan = noteContentEditTextView.touchedSpan;
                        Editable editable = noteContentEditTextView.getText();
                        NewNoteFragment fragment = ((NewNoteFragmentHolder) cursorTokenListener).fragment;
                        Intrinsics.checkNotNull(editable);
                        // getSpanStart and getSpanEnd return -1 for a span not attached to the
                        // text, and that counts as not handled, as does empty text.
                        int spanStart = editable.getSpanStart(linkInputEndSpan);
                        int spanEnd = editable.getSpanEnd(linkInputEndSpan);
                        String linkText;
                        boolean handled;
                        if (spanStart == -1 || spanEnd == -1 || (linkText = editable.subSequence(spanStart, spanEnd).toString()) == null || linkText.length() == 0) {
                            handled = false;
                        } else {
                            View contentView = fragment.note_content_et;
                            if (contentView == null) {
                                Intrinsics.throwUninitializedProperty("note_content_et");
                                throw null;
                            }
                            contentView.performHapticFeedback(0);
                            // The single character at index 10 of the span's text is taken, so
                            // text shorter than 11 characters throws
                            // StringIndexOutOfBoundsException here.
                            String substring = linkText.substring(10, 11);
                            Intrinsics.checkNotNullValue(substring, "substring(...)");
                            if (linkInputSpan != null) {
                                // offset is touchedSpan's offset from touchedInnerSpan, or -1 when
                                // touchedSpan is null.
                                int offset = linkInputEndSpan != null ? linkInputEndSpan.offsetFrom(linkInputSpan) : -1;
                                handled = fragment.showDeleteConfirm(substring, spanEnd, linkInputSpan.getSource(), offset, false);
                            } else {
                                handled = false;
                            }
                        }
                        // i doubles as the handled flag and becomes 1 only when showDeleteConfirm
                        // returned true.
                        if (handled) {
                            i = 1;
                        }
                    }
                    if (i != 0) {
                        Log.i("test", "!!!!!!!!!!!!CheckForLongPress xxxxx");
                        noteContentEditTextView.longPressHandled = true;
                        return;
                    }
                    return;
                }
                return;
            case 12:
                try {
                    androidx.activity.i_2.g((HostActivity) this.target);
                    return;
                } catch (IllegalStateException e) {
                    // Only an IllegalStateException whose message is exactly the
                    // onSaveInstanceState one is swallowed; any other message is rethrown.
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    return;
                }
            case 13:
                DialogFragment dialogFragment = (DialogFragment) this.target;
                // Calls onDismiss directly with the fragment's current dialog.
                dialogFragment.onDismiss(dialogFragment.getDialog());
                return;
            case 14:
                Fragment hostFragment = (Fragment) this.target;
                // The postponed enter transition is started only once the fragment has a view.
                if (hostFragment.getView() != null) {
                    hostFragment.startPostponedEnterTransition();
                    return;
                }
                return;
            case 15:
                ((FragmentManager) this.target).executePendingTransactions();
                return;
            case 16:
                // f is taken and replaced with y_2.k while the object in a is locked, and i is
                // called with the taken value after the lock is released.
                Object lock = ((y_2) this.target).a;
                Object pendingValue;
                synchronized (lock) {
                    pendingValue = ((y_2) this.target).f;
                    ((y_2) this.target).f = y_2.k;
                }
                ((y_2) this.target).i(pendingValue);
                return;
            case 17:
                androidx.viewpager.widget.l_2 viewPager = (androidx.viewpager.widget.l_2) this.target;
                // Scroll state is set to 0 before populate is called.
                viewPager.setScrollState(0);
                viewPager.populate();
                return;
            case 18:
                com.bumptech.glide.l_2 requestManager = (com.bumptech.glide.l_2) this.target;
                requestManager.c.c(requestManager);
                return;
            case 19:
                OptionsMenu optionsMenu = (OptionsMenu) this.target;
                Window.Callback callback = optionsMenu.windowCallback;
                // Rebuilds the menu. Item updates are paused during the rebuild when the menu is a
                // DeferredMenu, and the menu is cleared. If the callback declines to create or
                // prepare panel 0, the menu is cleared again so no partial items remain. Updates
                // resume in finally even if a callback throws.
                Menu menu = optionsMenu.obtainMenu();
                DeferredMenu deferredMenu = menu instanceof DeferredMenu ? (DeferredMenu) menu : null;
                if (deferredMenu != null) {
                    deferredMenu.pauseItemUpdates();
                }
                try {
                    menu.clear();
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (deferredMenu != null) {
                        deferredMenu.resumeItemUpdates();
                    }
                }
            case 20:
                DropDownList dropDownList = (DropDownList) this.target;
                // hoverRunnable is cleared before the drawable state is refreshed.
                dropDownList.hoverRunnable = null;
                dropDownList.drawableStateChanged();
                return;
            case 21:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 22:
                // The background priority is set on the current thread and stays for whatever runs
                // on that thread afterwards, including target's run.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) this.target).run();
                return;
            default:
                // Reached by any taskId outside 0 to 22, and it holds the current thread until
                // interrupted.
                PermissionRequest permissionRequest = (PermissionRequest) this.target;
                permissionRequest.getClass();
                // This loop blocks on the reference queue and cleans up each reference it
                // dequeues, until the thread is interrupted.
                while (true) {
                    try {
                        permissionRequest.cleanupReference((ResourceReference) permissionRequest.referenceQueue.remove());
                    } catch (InterruptedException e) {
                        // The interrupt flag is restored rather than cleared, and the loop ends.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
        }
    }

    /**
     * taskId and target must match, since the case chosen by taskId decides which type target is
     * cast to.
     */
    public MultiTaskRunnable(int i, Object obj) {
        this.taskId = i;
        this.target = obj;
    }
}
