/*
 * Android calls beforeTextChanged, onTextChanged and afterTextChanged in that order for each
 * change to the EditText. The first call records the replaced text and its range in pendingChange,
 * and the second records the inserted text and its range. The third pushes the finished change
 * onto undoStack and reports which of undo and redo are available. When enabled is false, no
 * change is recorded or pushed.
 */
package app.text;

import app.input.TextEdit;

import R3.h_2;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;

import java.util.LinkedList;

/**
 * Records each edit as a TextEdit on undoStack and reports undo/redo availability to the
 * fragment.
 */
public final class UndoRedoTextWatcher implements TextWatcher {

   public final EditText editText;
   public final LinkedList<TextEdit> undoStack = new LinkedList<>();
   public final LinkedList<TextEdit> redoStack = new LinkedList<>();
   /**
    * While false, none of the callbacks records or pushes an edit, but afterTextChanged still
    * discards pendingChange and reports the state.
    */
   public boolean enabled = true;
   /**
    * Filled in by the before and on callbacks of a single change and reset to null in
    * afterTextChanged; it stays null when a change neither removes nor inserts characters.
    */
   public TextEdit pendingChange;
   public NewNoteFragment fragment;

   public UndoRedoTextWatcher(EditText editText) {
      h_2.f(editText, "editText");
      this.editText = editText;
   }

   @Override
   public void afterTextChanged(Editable text) {
      int undoRedoState;
      if (this.enabled && this.pendingChange != null) {
         // A newly recorded edit empties the redo history before it is pushed.
         if (!this.redoStack.isEmpty()) {
            this.redoStack.clear();
         }

         // push adds at the head, so the most recent edit is first.
         this.undoStack.push(this.pendingChange);
      }

      this.pendingChange = null;
      // The code is 0 for none, 1 for undo only, 2 for redo only and 3 for both, and later checks
      // overwrite earlier ones; for example, undo size 2 and redo size 1 give 1, then 2, then 3.
      undoRedoState = 0;
      if (this.undoStack.size() > 0) {
         undoRedoState = 1;
      }
      if (this.redoStack.size() > 0) {
         undoRedoState = 2;
      }
      if (this.undoStack.size() > 0 && this.redoStack.size() > 0) {
         undoRedoState = 3;
      }
      // If no fragment has been assigned, the state is computed but not reported.
      if (this.fragment != null) {
         this.fragment.updateUndoRedoState(undoRedoState);
      }
      Log.i("UndoRedoTextWatcher", "afterTextChanged :s = " + text + " ,  enable = " + this.enabled + "statte :" + undoRedoState + " \n");
   }

   @Override
   public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
      h_2.f(charSequence, "s");
      // count is the number of characters about to be replaced, so a pure insertion leaves text,
      // start and end unset; replacing 2 characters at 5 stores start 5 and end 7.
      if (count > 0) {
         int e = start + count;
         if (this.enabled) {
            if (this.pendingChange == null) {
               this.pendingChange = new TextEdit();
            }

            if (this.pendingChange != null) {
               CharSequence chars = charSequence.subSequence(start, e);
               String temp;
               // An empty string is stored if the subsequence or its string form is null.
               if (chars == null || (temp = chars.toString()) == null) {
                  temp = "";
               }

               this.pendingChange.text = temp;
               this.pendingChange.start = start;
               this.pendingChange.end = e;
            }
         }
      }

      Log.i("UndoRedoTextWatcher", "beforeTextChanged :s = " + charSequence + " ,  start =" + start + " , count = " + count + " after = " + after + " ,  enable = " + this.enabled);
   }

   @Override
   public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      h_2.f(charSequence, "s");
      Log.i("UndoRedoTextWatcher", "onTextChanged :s = " + charSequence + " ,  start =" + start + " , count = " + count + " before = " + before + " ,  enable = " + this.enabled);
      // The inserted text and its range go to insertedText, insertedStart and insertedEnd. For example, start 3 and
      // count 4 store insertedEnd 7.
      if (count > 0) {
         int e = start + count;
         if (this.enabled) {
            if (this.pendingChange == null) {
               this.pendingChange = new TextEdit();
            }

            if (this.pendingChange != null) {
               CharSequence chars = charSequence.subSequence(start, e);
               String temp;
               if (chars == null || (temp = chars.toString()) == null) {
                  temp = "";
               }

               this.pendingChange.insertedText = temp;
               this.pendingChange.insertedStart = start;
               this.pendingChange.insertedEnd = e;
            }
         }
      }

   }
}
