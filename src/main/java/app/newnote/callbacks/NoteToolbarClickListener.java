/*
 * Handles taps on the new-note toolbar, choosing the action by the id fixed at construction, and
 * each branch logs an analytics event through MobclickAgent. Undo and redo move one TextEdit
 * between the two stacks of the fragment's UndoRedoTextWatcher and replay it on the watcher's
 * EditText. The watcher's enabled flag is false during the replay and set back to true afterwards.
 * Change paper launches ChangePaperActivity with the note's current background path. Any other id
 * builds a calendar permission request whose outcome goes to NotePermissionCallback.
 */
package app.newnote.callbacks;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;

import app.input.TextEdit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.text.UndoRedoTextWatcher;
import app.ui.util.NoteContentRenderer;

import cn.syvavel.memo.database.bean.NoteWithCategories;
import cn.syvavel.memo.featureui.home.newnote.ChangePaperActivity;
import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;

import app.prompt.DialogMessage;
import com.umeng.analytics.MobclickAgent;
import app.permission.PermissionRequest;
import p2.CollectionUtils;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Click actions of the new note screen, selected by {@link #actionId}:
 * 0 undo, 1 redo, 2 change paper, anything else calendar reminder.
 */
public final class NoteToolbarClickListener implements View.OnClickListener {
    public final int actionId;
    public final NewNoteFragment fragment;

    public NoteToolbarClickListener(int i, NewNoteFragment newNoteFragment) {
        this.actionId = i;
        this.fragment = newNoteFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        NewNoteFragment fragment = this.fragment;
        switch (i) {
            case 0:
                MobclickAgent.onEvent(fragment.requireContext(), "note_back");
                UndoRedoTextWatcher undoRedoWatcher = fragment.getUndoRedoWatcher();
                Log.i("UndoRedoTextWatcher", "canRedo = " + (undoRedoWatcher.undoStack.size() > 0));
                // An empty undo stack returns without touching the text. The popped edit is pushed
                // onto redoStack before it is applied.
                if (undoRedoWatcher.undoStack.size() > 0) {
                    TextEdit edit = undoRedoWatcher.undoStack.pop();
                    undoRedoWatcher.redoStack.push(edit);
                    Log.i("UndoRedoTextWatcher", "disable");
                    // enabled stays false across the delete, insert and replace below and is set
                    // back only at the end.
                    undoRedoWatcher.enabled = false;
                    EditText text = undoRedoWatcher.editText;
                    Objects.requireNonNull(edit);
                    Intrinsics.checkNotNullParameter(text, "text");
                    Editable editable = text.getText();
                    Intrinsics.checkNotNullExpressionValue(editable, "getText(...)");
                    int selection = -1;
                    // For undo, text is put back at start and the range insertedStart..insertedEnd
                    // is removed, in that order: delete first, then insert.
                    String restoreText = edit.text;
                    int deleteEnd = edit.insertedEnd;
                    // Undo deletes the range from insertedStart to insertedEnd, and only when
                    // insertedEnd is positive. An edit whose insertedEnd is zero or negative
                    // deletes nothing.
                    if (deleteEnd > 0) {
                        editable.delete(edit.insertedStart, deleteEnd);
                        if (restoreText == null) {
                            // When nothing is put back, the cursor goes to insertedStart, where
                            // the deleted range began.
                            selection = edit.insertedStart;
                        }
                    }
                    // Example: an edit with start 5, text "x", insertedStart 5 and insertedEnd 8
                    // deletes 5..8, inserts "x" at 5, replaces 5..6 with its render and puts the
                    // cursor at 6. With text null, it deletes 5..8 and puts the cursor at 5.
                    if (restoreText != null) {
                        editable.insert(edit.start, restoreText);
                        // The raw text is inserted first so that the range start..start+length
                        // exists. That range is then replaced by NoteContentRenderer's
                        // SpannableString, built from the editor width and text paddings, so the
                        // restored content is rendered rather than left as plain characters.
                        SpannableString rendered = NoteContentRenderer.render(fragment.requireContext(), restoreText, fragment.getEditTextWidth(), fragment.getTextPaddingLeft(), fragment.getTextPaddingTop());
                        editable.replace(edit.start, restoreText.length() + edit.start, rendered);
                        selection = restoreText.length() + edit.start;
                    }
                    // A computed position of -1 (nothing deleted or put back) leaves the cursor
                    // where the editor already had it; 0, the start of the note, moves it there.
                    if (selection >= 0) {
                        text.setSelection(selection);
                    }
                    Log.i("UndoRedoTextWatcher", "enable");
                    undoRedoWatcher.enabled = true;
                    return;
                }
                return;
            case 1:
                MobclickAgent.onEvent(fragment.requireContext(), "note_forw");
                UndoRedoTextWatcher undoRedoWatcher2 = fragment.getUndoRedoWatcher();
                Log.i("UndoRedoTextWatcher", "canRedo = " + (undoRedoWatcher2.redoStack.size() > 0));
                // An empty redo stack returns without change.
                if (undoRedoWatcher2.redoStack.size() > 0) {
                    TextEdit edit2 = undoRedoWatcher2.redoStack.pop();
                    // Redo mirrors undo: the edit returns to the undo stack. Here start..end is
                    // the range deleted and insertedStart is where insertedText is inserted.
                    undoRedoWatcher2.undoStack.push(edit2);
                    Log.i("UndoRedoTextWatcher", "disable");
                    undoRedoWatcher2.enabled = false;
                    EditText text2 = undoRedoWatcher2.editText;
                    Objects.requireNonNull(edit2);
                    Intrinsics.checkNotNullParameter(text2, "text");
                    Editable editable2 = text2.getText();
                    Intrinsics.checkNotNullExpressionValue(editable2, "getText(...)");
                    int redoSelection = -1;
                    // Nothing is deleted unless end is positive. The cursor goes to start only
                    // when there is no insertedText to insert.
                    if (edit2.end > 0) {
                        editable2.delete(edit2.start, edit2.end);
                        if (edit2.insertedText == null) {
                            redoSelection = edit2.start;
                        }
                    }
                    // Example: an edit with start 5, end 6, insertedText "abc" and insertedStart 5
                    // deletes 5..6, inserts "abc" at 5 and puts the cursor at 8.
                    String insertText = edit2.insertedText;
                    if (insertText != null) {
                        // Same two-step insert as undo: raw text, then its rendered span over the
                        // same range. The cursor ends at insertedStart plus the text length.
                        editable2.insert(edit2.insertedStart, insertText);
                        SpannableString rendered2 = NoteContentRenderer.render(fragment.requireContext(), insertText, fragment.getEditTextWidth(), fragment.getTextPaddingLeft(), fragment.getTextPaddingTop());
                        editable2.replace(edit2.insertedStart, insertText.length() + edit2.insertedStart, rendered2);
                        redoSelection = insertText.length() + edit2.insertedStart;
                    }
                    // As in undo, a redo position of 0 moves the cursor too.
                    if (redoSelection >= 0) {
                        text2.setSelection(redoSelection);
                    }
                    Log.i("UndoRedoTextWatcher", "enable");
                    undoRedoWatcher2.enabled = true;
                    return;
                }
                return;
            case 2:
                // The intent carries the note's current background path under paper_name.
                // paramNoteWithCategories must be set, or the branch throws before anything is
                // logged or launched.
                Intent intent = new Intent(fragment.getContext(), ChangePaperActivity.class);
                NoteWithCategories noteWithCategories = fragment.paramNoteWithCategories;
                if (noteWithCategories == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paramNoteWithCategories");
                    throw null;
                }
                intent.putExtra("paper_name", noteWithCategories.getNote().getBackgroundPath());
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                MobclickAgent.onEvent(context, "note_skin ");
                ActivityResultLauncher activityResultLauncher = fragment.photoLauncher;
                if (activityResultLauncher != null) {
                    // The paper picker is started through the fragment's photoLauncher.
                    activityResultLauncher.launch(intent);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("notePagerChange");
                    throw null;
                }
            default:
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                MobclickAgent.onEvent(context2, "note_minder");
                // objectRef carries the dialog text, read from a string resource by its numeric
                // id. The DialogMessage is built from that text, and the callback receives the
                // same reference.
                ObjectRef objectRef = new ObjectRef();
                String string = fragment.requireContext().getResources().getString(2131886501);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                objectRef.element = string;
                PermissionRequest permissionRequest = new PermissionRequest(fragment.requireContext());
                ArrayList requested = CollectionUtils.asArrayList(new String[]{"android.permission.READ_CALENDAR",
                        "android.permission.WRITE_CALENDAR"});
                // The request's own permission list is cast to ArrayList and appended to in place.
                ArrayList permissions = (ArrayList) permissionRequest.permissions;
                // add each requested permission only once
                if (!requested.isEmpty()) {
                    int size = requested.size();
                    int index = 0;
                    while (index < size) {
                        String permission = (String) requested.get(index);
                        index++;
                        // Example: if the list already holds READ_CALENDAR, only WRITE_CALENDAR is
                        // added, and a second tap adds nothing.
                        if (CollectionUtils.contains(permissions, permission)) {
                            continue;
                        }
                        permissions.add(permission);
                    }
                }
                // The message is set before request is called, and the callback gets the fragment,
                // the shared objectRef and 1.
                permissionRequest.message = new DialogMessage((String) objectRef.element);
                permissionRequest.request(new NotePermissionCallback(fragment, objectRef, 1));
                return;
        }
    }
}
