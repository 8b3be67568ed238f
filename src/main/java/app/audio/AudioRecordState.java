package app.audio;

import app.tasks2.RecordStatus;
import app.tasks2.SwitchTask;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

/**
 * State of one recording: its status, the WAV file written, the recorder, the time recorded so far
 * in milliseconds, and the task that shows that time after each chunk.
 */
public final class AudioRecordState {
    public RecordStatus status = RecordStatus.STATUS_NO_READY;
    public File recordFile;
    public Object audioRecord;
    public final AtomicLong elapsedTime = new AtomicLong(0);
    public final SwitchTask callback;

    public AudioRecordState(SwitchTask callback) {
        this.callback = callback;
    }
}
