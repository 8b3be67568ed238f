package cn.syvavel.memo.featureui.home.newnote;

import static cn.syvavel.memo.featureui.home.newnote.EditorScreens.*;
import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import com.syvavel.note.widget.NoteContentEditTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A bulleted line and a todo item continue on Enter; a tap ticks the todo. */
@RunWith(RobolectricTestRunner.class)
public class ListsAndTodoTest {
    private static final String BULLET = "[image::::41::::]";
    private static final String TODO = "[image::::43::::]";

    @Test
    public void bulletAndTodoContinueOnEnter() {
        FragmentActivity main = startApp();
        NewNoteFragment editor = newNote(main);
        NoteContentEditTextView text = editor.note_content_et;

        tap(editor.bullet_menu_iv);
        type(text, "eggs");
        enter(text);
        type(text, "flour");
        assertEquals(BULLET + "eggs\n" + BULLET + "flour", text.getText().toString());

        // The bullet button cycles bullet, numbers, none: two more taps leave the line plain.
        tap(editor.bullet_menu_iv);
        tap(editor.bullet_menu_iv);
        assertEquals(BULLET + "eggs\nflour", text.getText().toString());

        enter(text);
        tap(editor.mark_menu);
        type(text, "call");
        enter(text);
        type(text, "pay");
        String expected = BULLET + "eggs\nflour\n" + TODO + "call\n" + TODO + "pay";
        assertEquals(expected, text.getText().toString());

        tapAt(text, expected.indexOf(TODO));
        assertEquals(expected.replaceFirst("43", "44"), text.getText().toString());
    }

    /**
     * Sends Enter as a keyboard would; if the view does not consume the key-down, the newline is
     * inserted at the cursor by hand so the step still breaks the line, and the key-up is sent
     * either way before queued work runs.
     */
    private static void enter(NoteContentEditTextView text) {
        if (!text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))) {
            text.getText().insert(text.getSelectionStart(), "\n");
        }
        text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        settle(50);
    }
}
