/*
 * Runs the editor's recorder against a fake microphone. A sine tone source is installed before the
 * app starts, the record button opens the recorder popup, and the test waits for exactly one WAV
 * file under Note/data/sound to grow past its header before pressing stop. It then checks the
 * sound marker and span in the note, the file's name and folder, the RIFF and data sizes in the
 * header, and that a tap on the marker plays the file until playback ends.
 */
package cn.syvavel.memo.featureui.home.newnote;

import static cn.syvavel.memo.featureui.home.newnote.EditorScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import app.span.SoundImageSpan;
import app.tasks2.RecordPlayer;

import cn.syvavel.memo.R;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

/**
 * The recorder writes a WAV file under Note/data/sound (Robolectric's audio shadows stand in for
 * the microphone and the speaker), the note gets a sound item, and a tap on it plays the file.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordAndPlayTest {
    private NewNoteFragment editor;

    @Before
    public void openEditor() {
        microphone();
        FragmentActivity main = startApp();
        editor = newNote(main);
    }

    @Test
    public void recordingIsInsertedAndPlays() throws IOException {
        tap(editor.record_menu);
        PopupWindow recorder = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(recorder.isShowing());
        File sounds = new File(storage.AppDirectories.mInnerRootDir, "Note/data/sound");
        // 44 bytes is the WAV header, so a longer file already holds recorded samples.
        await(() -> sounds.listFiles() != null && sounds.listFiles().length == 1 && sounds.listFiles()[0].length() > 44);
        tap(recorder.getContentView().findViewById(R.id.stop_iv));

        String text = editor.note_content_et.getText().toString();
        assertTrue(text, text.startsWith("[image::::3") && text.endsWith("::::]"));
        // The path starts right after the 11-character "[image::::3" prefix and ends before the
        // first '&'.
        File wav = new File(text.substring(11, text.indexOf('&')));
        assertTrue(wav.getPath(), wav.getName().startsWith("YY") && wav.getName().endsWith(".wav"));
        assertEquals(new File(storage.AppDirectories.mInnerRootDir, "Note/data/sound"), wav.getParentFile());
        // When the note gets the recording, its header already counts every sample written.
        try (RandomAccessFile in = new RandomAccessFile(wav, "r")) {
            byte[] riff = new byte[4];
            in.readFully(riff);
            assertEquals("RIFF", new String(riff));
            // WAV header fields are little-endian, hence reverseBytes: offset 4 holds the file
            // length less 8, offset 40 the data length, which is the file length less the 44-byte
            // header.
            assertEquals(wav.length() - 8, Integer.reverseBytes(in.readInt()));
            in.seek(40);
            assertEquals(wav.length() - 44, Integer.reverseBytes(in.readInt()));
        }

        assertEquals(1, editor.note_content_et.getText().getSpans(0, text.length(), SoundImageSpan.class).length);
        tapAt(editor.note_content_et, 0);
        // The image loader's target is the player started by the tap; playback has run through
        // once it has written bytes and no longer reports playing.
        RecordPlayer player = (RecordPlayer) editor.imageLoader.target;
        await(() -> player.bytesWritten.get() > 0 && !player.playing);
    }

    /** The microphone: a 440 Hz tone, delivered at the rate it is recorded (8000 samples/s, 16 bit). */
    private static void microphone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Counts samples across calls so the wave continues without a jump from one read to
            // the next.
            long sample;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // i + 1 < size stops before half a sample when size is odd; that last byte is left
                // untouched.
                for (int i = 0; i + 1 < size; i += 2, sample++) {
                    // Amplitude 8000 out of 32767 at 440 Hz, sampled 8000 times a second; each
                    // 16-bit value is stored low byte first.
                    short value = (short) (8000 * Math.sin(2 * Math.PI * 440 * sample / 8000.0));
                    data[offset + i] = (byte) value;
                    data[offset + i + 1] = (byte) (value >> 8);
                }
                try {
                    // At 16000 bytes a second, size bytes last size/16 ms; for example 3200 bytes
                    // sleep 200 ms, so data arrives at the rate it would be recorded.
                    Thread.sleep(size / 16);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
    }
}
