package cn.syvavel.memo.featureui.home.newnote;

import static cn.syvavel.memo.featureui.home.newnote.EditorScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import cn.syvavel.memo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E1: a new note is typed, undone and redone, saved, shown in the list and opened again. */
@RunWith(RobolectricTestRunner.class)
public class WriteAndSaveTest {
    @Test
    public void typeUndoRedoSaveAndReopen() {
        FragmentActivity main = startApp();
        NewNoteFragment editor = newNote(main);
        type(editor.note_content_et, "Buy milk");

        tap(editor.note_undo);
        assertEquals("Buy mil", editor.note_content_et.getText().toString());
        tap(editor.note_redo);
        assertEquals("Buy milk", editor.note_content_et.getText().toString());

        tap(editor.note_save);
        await(() -> stored("Buy milk") != null);
        assertEquals("Buy milk", stored("Buy milk").getNote().getCharacter());

        main.getOnBackPressedDispatcher().onBackPressed();
        settle(500);
        await(() -> findText(main.getWindow().getDecorView(), "Buy milk") != null);

        tapRow(findText(main.getWindow().getDecorView(), "Buy milk"));
        NewNoteFragment reopened = editor(main);
        await(() -> "Buy milk".equals(reopened.note_content_et.getText().toString()));
        assertNotNull(main.findViewById(R.id.note_content_et));
    }
}
