/*
 * Follows one note into a freshly made notebook and then pins it. The notebooks dialog adds
 * "Travel", which appears already ticked; confirming writes the name into the editor's label, and
 * saving stores the note with exactly that one category. A second note is saved so the list has
 * something to order against. The first note is then reopened from its row, pinned, and must sit
 * ahead of the second in reading order.
 */
package cn.syvavel.memo.featureui.home.newnote;

import static cn.syvavel.memo.featureui.home.newnote.EditorScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import cn.syvavel.memo.R;
import cn.syvavel.memo.database.bean.NoteWithCategories;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A notebook added and ticked in the note's notebooks dialog files the note there; pin moves it first. */
@RunWith(RobolectricTestRunner.class)
public class NotebooksAndPinTest {
    @Test
    public void fileInANewNotebookAndPin() {
        FragmentActivity main = startApp();
        NewNoteFragment first = newNote(main);
        type(first.note_content_et, "Passport");
        // The editor reads the notebooks at least 500 ms after it opens; a notebook added before that is overwritten.
        await(() -> first.allCategories != null);
        tap(first.note_categories);
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.add_category_bottom_tv));
        ((EditText) dialog.findViewById(R.id.add_category_bottom_et)).setText("Travel");
        tap(dialog.findViewById(R.id.add_category_save_tv));
        // Saving the notebook refreshes the dialog's list later, so the check waits for the Travel
        // row to exist before reading its tick.
        await(() -> findText(dialog.getWindow().getDecorView(), "Travel") != null);
        assertTrue(((CheckBox) findText(dialog.getWindow().getDecorView(), "Travel")).isChecked());
        tap(dialog.findViewById(R.id.btnConfirm));
        // The label holds the chosen notebook's name with a leading space.
        assertEquals(" Travel", first.note_categories.getText().toString());
        tap(first.note_save);
        // The size check keeps the next line from reading the category list before it holds
        // exactly one entry.
        await(() -> stored("Passport") != null && stored("Passport").getCategories().size() == 1);
        assertEquals("Travel", stored("Passport").getCategories().get(0).getContent());

        // Back returns to the list; the settle lets the navigation finish before the next editor
        // opens.
        main.getOnBackPressedDispatcher().onBackPressed();
        settle(300);
        NewNoteFragment second = newNote(main);
        type(second.note_content_et, "Tickets");
        tap(second.note_save);
        await(() -> stored("Tickets") != null);
        main.getOnBackPressedDispatcher().onBackPressed();
        settle(300);

        tapRow(findText(main.getWindow().getDecorView(), "Passport"));
        NewNoteFragment again = editor(main);
        await(() -> "Passport".equals(again.note_content_et.getText().toString()));
        tap(again.note_pintop);
        // A pin time above zero is what marks the stored note as pinned.
        await(() -> stored("Passport").getNote().getPinTopTime() > 0);
        NoteWithCategories pinned = stored("Passport");
        assertTrue(pinned.getNote().getPinTopTime() > 0);
        main.getOnBackPressedDispatcher().onBackPressed();
        settle(500);
        int[] passport = new int[2];
        int[] tickets = new int[2];
        findText(main.getWindow().getDecorView(), "Passport").getLocationInWindow(passport);
        findText(main.getWindow().getDecorView(), "Tickets").getLocationInWindow(tickets);
        // The list reads row by row (two cards a row): the pinned note comes first.
        assertTrue(passport[1] < tickets[1] || passport[1] == tickets[1] && passport[0] < tickets[0]);
    }
}
