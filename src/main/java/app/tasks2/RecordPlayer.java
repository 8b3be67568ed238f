/*
 * Keeps the state for playing one recorded file through an AudioTrack and tears that playback
 * down. The constructor fixes the format at one channel of 16-bit samples and leaves recordFile,
 * randomAccessFile and audioTrack null, so they must be assigned from outside before use.
 * stopPlayback clears the playing flag under the instance lock, stops and releases the track, and
 * then reports to the observer.
 */
package app.tasks2;

import app.newnote.callbacks.NoteFragmentObserver;

import app.span.SoundImageSpan;

import R3.h_2;

import app.log.AppLog;

import android.media.AudioTrack;
import android.util.Log;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.concurrent.atomic.AtomicLong;

public final class RecordPlayer {

    public final NoteFragmentObserver reporter;
    public final String recordFilePath;
    public final SoundImageSpan span;
    public boolean playing;
    public File recordFile;
    public RandomAccessFile randomAccessFile;
    public int frameCount;
    public final AtomicLong bytesWritten;
    public final short channels;
    public final short bitsPerSample;
    public AudioTrack audioTrack;

    public RecordPlayer(String recordFilePath, SoundImageSpan span, NoteFragmentObserver reporter) {
        h_2.f(recordFilePath, "recordFilePath");
        this.recordFilePath = recordFilePath;

        this.span = span;
        this.reporter = reporter;

        bytesWritten = new AtomicLong(0);
        channels = (short) 1;
        bitsPerSample = (short) 16;
    }

    /**
     * Returns the file once it has been assigned. While the field is still null, h_2.l is called
     * with the field name, and if that call returns, throw null raises a NullPointerException.
     */
    public final RandomAccessFile getRandomAccessFile() {
        RandomAccessFile randomAccessFile = this.randomAccessFile;
        if (randomAccessFile != null) {
            return randomAccessFile;
        }
        h_2.l("randomAccessFile");
        throw null;
    }

    public final void stopPlayback() {
        AppLog.debug("RecordPlayThread stopPlay1 " + this.playing);
        // The track is touched only while playing, and playback must have set audioTrack by then.
        // When not playing, the method goes straight to logging and reporting.
        if (this.playing) {
            Log.i("fuck", "stop playing record.222222222222222222222");
            // The flag is cleared under the instance lock before the track is stopped.
            synchronized (this) {
                this.playing = false;
            }
            AudioTrack audioTrack = this.audioTrack;
            if (audioTrack != null) {
                audioTrack.stop();
            } else {
                h_2.l("audioTrack");
                throw null;
            }
            AudioTrack audioTrack2 = this.audioTrack;
            if (audioTrack2 != null) {
                audioTrack2.release();
            } else {
                h_2.l("audioTrack");
                throw null;
            }
        }
        AppLog.debug("RecordPlayThread stopPlay2 " + this.playing);

        // On both paths this line is reached with playing false, together with the span.
        reporter.g(playing, span, "");
    }
}
