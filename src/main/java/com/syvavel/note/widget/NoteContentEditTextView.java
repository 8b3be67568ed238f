package com.syvavel.note.widget;

import android.content.Context;
import android.text.Editable;
import android.text.Layout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import app.input.KeyDeleteInputConnection;
import app.input.OnCursorLineChangeListener;
import app.input.OnImageSpanClickListener;
import app.input.OnImageSpanLongClickListener;
import app.newnote.callbacks.NewNoteFragmentHolder;
import app.newnote.callbacks.NoteFragmentObserver;
import app.span.InteractiveImageSpan;
import app.span.SoundImageSpan;
import app.span.SpanType;
import app.tasks.MultiTaskRunnable;
import app.tasks2.RecordPlayer;
import app.ui.util.NoteContentRenderer;

import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;

import dallero.ImageGroupSpan;

/**
 * The note editor. A tap on a picture opens its menu, on a recording plays or stops it and on a
 * todo marker ticks it; a long press on any media asks to delete it (MultiTaskRunnable kind 11,
 * posted after the long-press timeout). When the caret moves to a line that starts with a list or
 * todo marker, the fragment's list mode and todo state follow it.
 */
public class NoteContentEditTextView extends AppCompatEditText {
    /**
     * Long-press checks posted and not yet run; only the last one acts.
     */
    public int pendingLongPressChecks;
    public boolean longPressHandled;
    /**
     * Set while an action waits for the keyboard to close; taps on spans are ignored meanwhile.
     */
    public boolean isHandleEvent;
    public InteractiveImageSpan clickedImageSpan;
    public InteractiveImageSpan longClickedImageSpan;
    /**
     * The touched picture (a sub span inside a group) and the span in the text that holds it.
     */
    public InteractiveImageSpan touchedInnerSpan;
    public InteractiveImageSpan touchedSpan;
    public OnImageSpanLongClickListener imageSpanLongClickListener;
    public OnImageSpanClickListener imageSpanClickListener;
    public OnCursorLineChangeListener cursorLineChangeListener;
    public final MultiTaskRunnable longPressCheck = new MultiTaskRunnable(11, this);

    public NoteContentEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCursorLineChangeListener(OnCursorLineChangeListener listener) {
        this.cursorLineChangeListener = listener;
    }

    public void setOnNoteImageSpanLongClickListener(OnImageSpanLongClickListener listener) {
        this.imageSpanLongClickListener = listener;
    }

    public void setOnNoteImageSpanClickListener(OnImageSpanClickListener listener) {
        this.imageSpanClickListener = listener;
    }

    public void setIsHandleEvent(boolean isHandleEvent) {
        this.isHandleEvent = isHandleEvent;
    }

    /**
     * The Del key of a soft keyboard arrives as deleteSurroundingText; KeyDeleteInputConnection
     * sends it as a key event too, so the fragment's key handling sees it.
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        return connection == null ? null : new KeyDeleteInputConnection(connection, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX() + getScrollX();
        int y = (int) event.getY() + getScrollY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                longPressHandled = false;
                if (!isHandleEvent && findSpanAt(x, y)) {
                    clickedImageSpan = touchedSpan;
                    longClickedImageSpan = touchedSpan;
                    pendingLongPressChecks++;
                    postDelayed(longPressCheck, ViewConfiguration.getLongPressTimeout());
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (clickedImageSpan != null) {
                    InteractiveImageSpan span = clickedImageSpan;
                    resetLongClickPosition();
                    if (!longPressHandled) {
                        onImageSpanClick(span, touchedInnerSpan, x, y);
                    }
                    longPressHandled = false;
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                resetLongClickPosition();
                break;
            default:
                if (clickedImageSpan != null) {
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Finds the span under a touch from the text layout; inside a group, the picture under the
     * touch (the first one when none has been drawn yet).
     */
    public boolean findSpanAt(int x, int y) {
        Editable text = getText();
        Layout layout = getLayout();
        if (text == null || layout == null || text.length() == 0) {
            return false;
        }
        int offset = getOffsetForPosition(x, y);
        InteractiveImageSpan[] spans = text.getSpans(offset, offset, InteractiveImageSpan.class);
        for (InteractiveImageSpan span : spans) {
            int start = text.getSpanStart(span);
            float spanLeft = layout.getPrimaryHorizontal(start) + getTotalPaddingLeft();
            if (x < spanLeft || x > spanLeft + span.getWidth()) {
                continue;
            }
            InteractiveImageSpan inner = span.getSpanAt(x, y);
            if (inner == null) {
                inner = span instanceof ImageGroupSpan ? (InteractiveImageSpan) ((ImageGroupSpan) span).subSpans.get(0) : span;
            }
            touchedSpan = span;
            touchedInnerSpan = inner;
            return true;
        }
        return false;
    }

    public void onImageSpanClick(InteractiveImageSpan span, InteractiveImageSpan inner, int x, int y) {
        if (isHandleEvent || imageSpanClickListener == null) {
            return;
        }
        NewNoteFragment fragment = ((NewNoteFragmentHolder) imageSpanClickListener).fragment;
        Editable text = getText();
        int start = text.getSpanStart(span);
        int end = text.getSpanEnd(span);
        if (start < 0 || end - start < 11) {
            return;
        }
        String tag = text.subSequence(start, end).toString();
        SpanType type = span.getTypeAt(x, y);
        if (type == SpanType.Type_Sound) {
            playOrStop(fragment, (SoundImageSpan) span);
        } else if (type == SpanType.Type_Sign) {
            if (tag.equals("[image::::43::::]") || tag.equals("[image::::44::::]")) {
                toggleTodo(fragment, start, end, tag.equals("[image::::43::::]"));
            }
        } else if (type == SpanType.Type_Picture) {
            fragment.savedContent = tag.substring(10, 11);
            fragment.lastSelectionStart = end;
            fragment.lastUuid = inner.getSource();
            fragment.lastCursorY = span.offsetFrom(inner);
            fragment.lastCursorX = span instanceof ImageGroupSpan ? ((ImageGroupSpan) span).subSpans.size() : 1;
            fragment.skinHelper = span;
            fragment.runAfterClearFocus(fragment.showPictureMenu);
        }
    }

    /**
     * Plays a recording on the fragment's executor; a tap on the one playing stops it.
     */
    public void playOrStop(NewNoteFragment fragment, SoundImageSpan span) {
        MultiTaskRunnable loader = fragment.imageLoader;
        if (loader != null) {
            RecordPlayer previous = (RecordPlayer) loader.target;
            boolean wasPlaying = previous.playing;
            previous.stopPlayback();
            fragment.imageLoader = null;
            fragment.activeImageSpan = null;
            if (wasPlaying && previous.span == span) {
                return;
            }
        }
        span.setSelected(true);
        span.isPressed = true;
        NoteFragmentObserver reporter = new NoteFragmentObserver(3, fragment, NewNoteFragment.class, "updateSoundSpan",
                "updateSoundSpan(ZLapp/span/SoundImageSpan;Ljava/lang/String;)V", 6);
        MultiTaskRunnable player = new MultiTaskRunnable(8, new RecordPlayer(span.getPath(), span, reporter));
        fragment.imageLoader = player;
        fragment.activeImageSpan = span;
        updateSpan(span);
        fragment.executor.execute(player);
    }

    /**
     * Swaps an open todo marker (43) for a done one (44) or back, and renders the line again.
     */
    public void toggleTodo(NewNoteFragment fragment, int start, int end, boolean done) {
        Editable text = getText();
        int lineEnd = text.toString().indexOf('\n', end);
        if (lineEnd < 0) {
            lineEnd = text.length();
        }
        for (ForegroundColorSpan grey : text.getSpans(end, lineEnd, ForegroundColorSpan.class)) {
            text.removeSpan(grey);
        }
        String line = (done ? "[image::::44::::]" : "[image::::43::::]") + text.subSequence(end, lineEnd);
        text.replace(start, lineEnd, NoteContentRenderer.render(getContext(), line, fragment.getEditTextWidth(),
                fragment.getTextPaddingLeft(), fragment.getTextPaddingTop()));
    }

    /**
     * Redraws a recording span after its state or time text changed.
     */
    public void updateSpan(SoundImageSpan span) {
        span.needsRefresh = false;
        invalidate();
    }

    public void resetLongClickPosition() {
        removeCallbacks(longPressCheck);
        pendingLongPressChecks = 0;
        clickedImageSpan = null;
    }

    /**
     * Ends a long press whose delete was not confirmed: the span is no longer picked.
     */
    public void performDelete() {
        resetLongClickPosition();
        longClickedImageSpan = null;
        longPressHandled = false;
        invalidate();
    }

    public void onKeyboardHidden() {
        resetLongClickPosition();
    }

    /**
     * A caret on a line starting with a bullet (41) or number (42) marker puts the fragment in that
     * list mode; on a todo marker (43, 44) todo is on; elsewhere both are off.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (cursorLineChangeListener == null || getText() == null || selStart < 0) {
            return;
        }
        NewNoteFragment fragment = ((NewNoteFragmentHolder) cursorLineChangeListener).fragment;
        String content = getText().toString();
        int lineStart = content.lastIndexOf('\n', Math.max(selStart - 1, 0));
        lineStart = selStart == 0 || lineStart < 0 ? 0 : lineStart + 1;
        String line = content.substring(lineStart);
        int listMode = line.startsWith("[image::::41::::]") ? 1 : line.startsWith("[image::::42::::]") ? 2 : 0;
        boolean todo = line.startsWith("[image::::43::::]") || line.startsWith("[image::::44::::]");
        if (fragment.listMode != listMode || fragment.isReadOnly != todo) {
            fragment.listMode = listMode;
            fragment.isReadOnly = todo;
            fragment.updateMenuIcons();
        }
    }
}
