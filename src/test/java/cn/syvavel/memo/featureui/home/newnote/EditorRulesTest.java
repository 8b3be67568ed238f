/*
 * Checks the editor's text rules on a fresh editor opened from the main screen before each test.
 * Pictures are inserted through insertImageTag, and the content text is checked as "[image::::"
 * tags. The tests cover grouping pictures, sizing a group, the length limit, deleting one picture
 * from a group, the media count limit, the counts and plain text kept on save, and the span each
 * tag kind gets when rendered.
 */
package cn.syvavel.memo.featureui.home.newnote;

import static cn.syvavel.memo.featureui.home.newnote.EditorScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.span.InteractiveImageSpan;
import app.span.PictureImageSpan;
import app.span.SoundImageSpan;
import app.ui.util.NoteContentRenderer;

import cn.syvavel.memo.database.bean.Note;

import dallero.ImageGroupSpan;
import dallero.SignSpan;
import dallero.VideoSpan;

import android.graphics.Rect;
import android.text.Editable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the editor's jobs rest on, on an editor opened from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class EditorRulesTest {
    private NewNoteFragment editor;

    @Before
    public void openEditor() {
        FragmentActivity main = startApp();
        // The editor is stored for the test, and its content starts empty.
        editor = newNote(main);
    }

    @Test
    public void picturesNextToEachOtherJoinAGroupOfAtMostFour() {
        for (int i = 1; i <= 5; i++) {
            // Inserts five tag-1 pictures, one after another, at the caret.
            editor.insertImageTag(1, "/p/" + i + ".png", false);
        }
        String text = editor.note_content_et.getText().toString();
        assertEquals("[image::::5file:///p/1.png;file:///p/2.png;file:///p/3.png;file:///p/4.png::::]\n[image::::1file:///p/5.png::::]", text);
        assertEquals(1, editor.note_content_et.getText().getSpans(0, text.length(), ImageGroupSpan.class).length);
    }

    @Test
    public void eachPictureOfAGroupOfFourIsSizedToItsSlot() {
        for (int i = 1; i <= 4; i++) {
            editor.insertImageTag(1, "/p/" + i + ".png", false);
        }
        Editable text = editor.note_content_et.getText();
        ImageGroupSpan group = text.getSpans(0, text.length(), ImageGroupSpan.class)[0];
        // Calling getSize lays out the group, which gives each sub-picture its drawable bounds.
        group.getSize(editor.note_content_et.getPaint(), text, 0, text.length(), null);
        for (int i = 0; i < 4; i++) {
            Rect bounds = ((PictureImageSpan) group.subSpans.get(i)).getDrawable().getBounds();
            // Each of the four drawables matches its slot in subRects in width and height.
            assertEquals(group.subRects[i].width, bounds.width());
            assertEquals(group.subRects[i].height, bounds.height());
        }
    }

    @Test
    public void aPictureThatWouldPassTheLengthLimitLeavesTheNextPictureInPlace() {
        String picture = "[image::::1file:///p/a.png::::]";
        // The picture tag is 31 characters, so 29958 "x" characters, a newline and the tag add up
        // to 29990.
        String full = "x".repeat(29990 - picture.length() - 1) + "\n" + picture;
        editor.note_content_et.setText(full);
        editor.note_content_et.setSelection(full.length());
        // Inserting b next to a would pass the limit, so the text must stay exactly as it was, and
        // a must not be turned into a group.
        editor.insertImageTag(1, "/p/b.png", false);
        assertEquals(full, editor.note_content_et.getText().toString());
    }

    @Test
    public void deletingOnePictureOfAGroupKeepsTheOthers() {
        editor.insertImageTag(1, "/p/a.png", false);
        editor.insertImageTag(1, "/p/b.png", false);
        editor.insertImageTag(1, "/p/c.png", false);
        int end = editor.note_content_et.getText().length();
        // The three pictures have merged into one tag-5 group. Removing b at the text's end leaves
        // a and c in the group.
        editor.deleteImageTag("5", end, "file:///p/b.png", 1);
        assertEquals("[image::::5file:///p/a.png;file:///p/c.png::::]", editor.note_content_et.getText().toString());
    }

    @Test
    public void moreThanThirtyMediaAreRefused() {
        StringBuilder text = new StringBuilder();
        // Thirty sound tags sit right at the limit.
        for (int i = 0; i < 30; i++) {
            text.append("[image::::3/s/").append(i).append(".wav&00:00:01&x::::]\n");
        }
        editor.note_content_et.setText(text);
        assertFalse(editor.hasTooManyImages());
        // One more tag of another kind, a video, makes 31 and is refused.
        editor.note_content_et.append("[image::::2file:///v.mp4::::]");
        assertTrue(editor.hasTooManyImages());
    }

    @Test
    public void savingCountsMediaAndKeepsThePlainText() {
        // The tag-5 group counts as 2 images, alongside 1 video and 1 sound.
        editor.note_content_et.setText("Trip\n[image::::5file:///a.png;file:///b.png::::]\n[image::::2file:///v.mp4::::]\n[image::::3/s.wav&00:00:02&x::::]\ndone");
        editor.saveNote();
        Note note = editor.paramNoteWithCategories.getNote();
        assertEquals(2, note.getImageCount());
        assertEquals(1, note.getVideoCount());
        assertEquals(1, note.getSoundCount());
        // Each tag is dropped from the plain text while its newline stays, so "Trip", three empty
        // lines and "done" remain.
        assertEquals("Trip\n\n\n\ndone", note.getCharacter());
    }

    @Test
    public void eachTagKindGetsItsSpan() {
        String text = "[image::::1file:///a.png::::][image::::5file:///a.png;file:///b.png::::][image::::2file:///v.mp4::::]"
                + "[image::::3/s.wav&00:00:02&x::::][image::::41::::]\n[image::::44::::]done";
        // Renders at width 300. The spans are laid over the tags and change no characters, as the
        // last check shows.
        SpannableString rendered = NoteContentRenderer.render(RuntimeEnvironment.getApplication(), text, 300, 0, 0);
        InteractiveImageSpan[] spans = rendered.getSpans(0, text.length(), InteractiveImageSpan.class);
        // Six tags give six spans in text order. The sixth, for the tag on the second line, is
        // counted but its class is not checked.
        assertEquals(6, spans.length);
        assertEquals(PictureImageSpan.class, spans[0].getClass());
        assertEquals(ImageGroupSpan.class, spans[1].getClass());
        assertEquals(VideoSpan.class, spans[2].getClass());
        assertEquals(SoundImageSpan.class, spans[3].getClass());
        assertEquals(SignSpan.class, spans[4].getClass());
        // The one ForegroundColorSpan starts at the final "done", 4 characters before the end.
        assertEquals(text.length() - 4, rendered.getSpanStart(rendered.getSpans(0, text.length(), ForegroundColorSpan.class)[0]));
        assertEquals(text, rendered.toString());
    }
}
