/*
 * Covers the editor's life cycle around storage and the home list. Typed text is undone by one
 * step and redone, saved, found in the store and in the list, and reopened from its row. A second
 * test opens a stored note and leaves before its text has loaded, then checks the note is still
 * stored. A third checks that leaving an untouched note keeps its update time while an edited one
 * gets a later time and moves ahead of a newer note.
 */
package cn.syvavel.memo.featureui.home.newnote;

import static cn.syvavel.memo.featureui.home.newnote.EditorScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.syvavel.memo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new note is typed, undone and redone, saved, shown in the list and opened again. */
@RunWith(RobolectricTestRunner.class)
public class WriteAndSaveTest {
    @Test
    public void typeUndoRedoSaveAndReopen() {
        FragmentActivity main = startApp();
        NewNoteFragment editor = newNote(main);
        type(editor.note_content_et, "Buy milk");

        tap(editor.note_undo);
        // One undo here removes just the final "k".
        assertEquals("Buy mil", editor.note_content_et.getText().toString());
        tap(editor.note_redo);
        assertEquals("Buy milk", editor.note_content_et.getText().toString());

        tap(editor.note_save);
        await(() -> stored("Buy milk") != null);
        assertEquals("Buy milk", stored("Buy milk").getNote().getCharacter());

        // Back returns to the list; the settle lets navigation finish before the list is searched.
        main.getOnBackPressedDispatcher().onBackPressed();
        settle(500);
        await(() -> findText(main.getWindow().getDecorView(), "Buy milk") != null);

        tapRow(findText(main.getWindow().getDecorView(), "Buy milk"));
        NewNoteFragment reopened = editor(main);
        await(() -> "Buy milk".equals(reopened.note_content_et.getText().toString()));
        assertNotNull(main.findViewById(R.id.note_content_et));
    }

    /** A stored note opened and left before its text has arrived keeps its content. */
    @Test
    public void aNoteLeftBeforeItsTextArrivesKeepsItsContent() {
        FragmentActivity main = startApp();
        // The note is left with Back, not the save button, and the await below shows it is stored
        // all the same.
        type(newNote(main).note_content_et, "Call mum");
        main.getOnBackPressedDispatcher().onBackPressed();
        settle(500);
        await(() -> stored("Call mum") != null && findText(main.getWindow().getDecorView(), "Call mum") != null);

        // The text view itself may not be clickable, so the loop climbs parents until it reaches
        // the view with a click listener.
        View row = findText(main.getWindow().getDecorView(), "Call mum");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Runs main-looper tasks one at a time and stops as soon as the editor is current, so Back
        // comes before later queued tasks, such as loading the text, have run.
        while (!(current(main) instanceof NewNoteFragment)) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        main.getOnBackPressedDispatcher().onBackPressed();
        settle(500);
        // After leaving that early the note is still found by its text.
        assertNotNull(stored("Call mum"));
    }

    /** An edited note gets a new time and comes first; one opened and left unchanged keeps its time. */
    @Test
    public void anEditedNoteMovesFirstAndAnUnchangedOneKeepsItsTime() {
        FragmentActivity main = startApp();
        for (String text : new String[] {"Older", "Newer"}) {
            type(newNote(main).note_content_et, text);
            main.getOnBackPressedDispatcher().onBackPressed();
            settle(500);
            await(() -> stored(text) != null && findText(main.getWindow().getDecorView(), text) != null);
        }
        // The untouched note's update time, compared after a visit with no edit and after an edit.
        long time = stored("Older").getNote().getUpdateTime();

        tapRow(findText(main.getWindow().getDecorView(), "Older"));
        NewNoteFragment unchanged = editor(main);
        await(() -> "Older".equals(unchanged.note_content_et.getText().toString()));
        main.getOnBackPressedDispatcher().onBackPressed();
        settle(500);
        assertEquals(time, stored("Older").getNote().getUpdateTime());

        tapRow(findText(main.getWindow().getDecorView(), "Older"));
        NewNoteFragment edited = editor(main);
        await(() -> "Older".equals(edited.note_content_et.getText().toString()));
        // Offset 5 is the end of "Older", so the typing appends and gives "Older edited".
        edited.note_content_et.setSelection(5);
        type(edited.note_content_et, " edited");
        main.getOnBackPressedDispatcher().onBackPressed();
        settle(500);
        await(() -> stored("Older edited") != null && findText(main.getWindow().getDecorView(), "Older edited") != null);
        assertTrue(stored("Older edited").getNote().getUpdateTime() > time);
        int[] older = new int[2];
        int[] newer = new int[2];
        findText(main.getWindow().getDecorView(), "Older edited").getLocationInWindow(older);
        findText(main.getWindow().getDecorView(), "Newer").getLocationInWindow(newer);
        // Reading order: a higher row, or the same row further left, comes first.
        assertTrue(older[1] < newer[1] || older[1] == newer[1] && older[0] < newer[0]);
    }
}
