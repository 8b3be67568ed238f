/*
 * Records microphone audio into a WAV file (8000 Hz, mono, 16-bit PCM) and reports the result to a
 * NoteFragmentObserver. A start click spawns a worker thread that runs run(). The worker creates
 * the AudioRecord, writes a new header or extends an existing file, and appends buffers while the
 * shared session status is STATUS_START. Pause and stop change that status from the UI thread and
 * join the worker, so the header is patched and the file closed before the recorder is released.
 * Stop reports TRUE with a RecordBean. Cancelling or dismissing first asks for confirmation, and a
 * confirmed reset deletes the file and reports FALSE.
 */
package app.tasks2;

import app.newnote.callbacks.NoteFragmentObserver;

import app.audio.AudioRecordState;

import app.dialog.MessageDialogBuilder;

import app.ui.util.DialogCallbackListener;

import R3.h_2;

import android.content.Context;
import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

public final class RecordPopupWindow extends PopupWindow implements View.OnClickListener, Runnable {

    public final Context context;
    public final NoteFragmentObserver resultCallback;
    public final Handler mainHandler;
    /**
     * The session is shared by the UI thread and the worker: status, recorder, file, elapsed
     * milliseconds and the per-buffer callback.
     */
    public final AudioRecordState session;
    public ImageView cancelIcon;
    public ImageView pauseIcon;
    public ImageView startIcon;
    public AppCompatTextView timeText;
    public ImageView stopIcon;
    /**
     * Set only just before a deliberate close, so that dismiss() really closes instead of asking
     * again.
     */
    public boolean dismissed = false;
    // The thread of the latest start; pause and stop wait for it to close the file.
    public Thread worker;

    public RecordPopupWindow(Context context, NoteFragmentObserver resultCallback) {
        super(context);
        this.context = context;
        this.resultCallback = resultCallback;

        // The worker uses this handler to post icon changes back to the main thread.
        mainHandler = new Handler(Looper.getMainLooper(), null);
        // The SwitchTask becomes the session callback, which run() invokes after every buffer
        // written.
        session = new AudioRecordState(new SwitchTask(0, this));
    }

    /**
     * Discards the recording. It resets the status to STATUS_NO_READY, deletes the file if
     * present, stops and releases any recorder, reports FALSE with no bean, and closes the popup.
     * session.recordFile must already be assigned.
     */
    public static final void resetRecording(RecordPopupWindow popup) {
        AudioRecordState session = popup.session;
        session.getClass();
        session.status = RecordStatus.STATUS_NO_READY;
        File file = session.recordFile;
        if (file == null) {
            h_2.l("mRecordFile");
            throw null;
        }
        if (file.exists()) {
            File file2 = session.recordFile;
            if (file2 == null) {
                h_2.l("mRecordFile");
                throw null;
            }
            file2.delete();
        }
        AudioRecord audioRecord = (AudioRecord) session.audioRecord;
        if (audioRecord != null) {
            audioRecord.stop();
        }
        AudioRecord audioRecord2 = (AudioRecord) session.audioRecord;
        if (audioRecord2 != null) {
            audioRecord2.release();
        }
        popup.resultCallback.d(Boolean.FALSE, null);

        // With the flag set first, the dismiss() override calls super.dismiss rather than showing
        // the confirmation dialog again.
        popup.dismissed = true;
        popup.dismiss();
    }

    @Override
    public final void dismiss() {
        // Any other dismiss request shows a confirmation dialog instead of closing. The popup
        // stays open unless the dialog passes true to ResetOnConfirm, which resets and closes it.
        if (dismissed) {
            super.dismiss();
            return;
        }

        // Modes 0 and 1 of ResetOnConfirm behave the same way.
        final ResetOnConfirm l = new ResetOnConfirm(this, 1);

        Context context = this.context;
        h_2.f(context, "context");
        // 填充布局
        View dialogLayoutView = LayoutInflater.from(context).inflate(2131492964, null);

        MessageDialogBuilder builder = new MessageDialogBuilder(context);
        builder.title = "";
        h_2.c(dialogLayoutView);
        builder.customView = dialogLayoutView;


        builder.cancelableOnTouchOutside = true;
        // Both buttons feed the same ResetOnConfirm; the listener codes 1 and 2 decide which
        // Boolean it receives.
        builder.setNegativeButton(2131886442, new DialogCallbackListener(l, 1));
        builder.setPositiveButton(2131886446, new DialogCallbackListener(l, 2));
        builder.show();


    }

    @Override
    public final void onClick(View v) {
        // Thread.join throws a checked exception. The catch below rethrows it, and any other
        // throwable, unchanged through rethrowUnchecked.
        try {
            h_2.f(v, "v");
            // This view opens the same discard confirmation as dismiss(), using mode 0.
            if (v.getId() == 2131296393) {
                final ResetOnConfirm l = new ResetOnConfirm(this, 0);

                Context context = this.context;
                h_2.f(context, "context");
                // 填充布局
                View dialogLayoutView = LayoutInflater.from(context).inflate(2131492964, null);

                MessageDialogBuilder builder = new MessageDialogBuilder(context);
                builder.title = "";
                h_2.c(dialogLayoutView);
                builder.customView = dialogLayoutView;

                builder.cancelableOnTouchOutside = true;
                builder.setNegativeButton(2131886442, new DialogCallbackListener(l, 1));
                builder.setPositiveButton(2131886446, new DialogCallbackListener(l, 2));
                builder.show();
                return;
            }
            // Starting spawns a new worker and replaces the worker field, so pause and stop join
            // the latest thread. The icons swap at once (0 is View.VISIBLE, 8 is View.GONE),
            // before run() knows whether the recorder started; on failure, run() posts the reverse
            // swap. A start while status is STATUS_START makes run() throw IllegalStateException
            // on the worker thread.
            if (v.getId() == 2131296915) {
                (worker = new Thread(this)).start();

                ImageView imageView = this.pauseIcon;
                if (imageView != null) {
                    imageView.setVisibility(0);
                } else {
                    h_2.l("pause_iv");
                    throw null;
                }
                ImageView imageView2 = this.startIcon;
                if (imageView2 != null) {
                    imageView2.setVisibility(8);
                } else {
                    h_2.l("start_iv");
                    throw null;
                }
                return;
            }
            AudioRecordState session = this.session;
            if (v.getId() == 2131296776) {
                // Pause is allowed only while recording; another tap is ignored. The status change
                // ends the loop in run(), which then patches the header and closes the file; once it
                // has, the recorder is released, and a resume creates a new one.
                if ((RecordStatus) session.status != RecordStatus.STATUS_START) {
                    return;
                }

                // The recorder is stopped before the status change but released only after join.
                // This way the worker's last read never meets a released recorder.
                AudioRecord audioRecord = (AudioRecord) session.audioRecord;
                if (audioRecord != null) {
                    audioRecord.stop();
                }
                session.status = RecordStatus.STATUS_PAUSE;
                // Blocks the UI thread until run() leaves its loop, patches the header and closes
                // the file.
                worker.join();
                if (audioRecord != null) {
                    audioRecord.release();
                }
                // Cleared so that a later stop finds nothing to release and a resumed run() stores
                // its own new recorder.
                session.audioRecord = null;

                ImageView imageView3 = this.pauseIcon;
                if (imageView3 != null) {
                    imageView3.setVisibility(8);
                } else {
                    h_2.l("pause_iv");
                    throw null;
                }
                ImageView imageView4 = this.startIcon;
                if (imageView4 != null) {
                    imageView4.setVisibility(0);
                } else {
                    h_2.l("start_iv");
                    throw null;
                }
                return;
            }
            if (v.getId() == 2131296921) {
                // Stop is ignored before any recording started.
                if ((RecordStatus) session.status == RecordStatus.STATUS_NO_READY || (RecordStatus) session.status == RecordStatus.STATUS_READY) {
                    return;
                }

                // STATUS_STOP ends the loop in run(). While recording, the loop first patches the
                // header and closes the file, so the take is complete before the recorder is
                // released and reported.
                boolean recording = (RecordStatus) session.status == RecordStatus.STATUS_START;
                // Also covers STATUS_PAUSE, where the worker has already finished.
                session.status = RecordStatus.STATUS_STOP;

                AudioRecord audioRecord2 = (AudioRecord) session.audioRecord;
                if (audioRecord2 != null) {
                    audioRecord2.stop();
                }
                // After a pause the worker already ended inside the pause join, so only a
                // recording worker is waited for.
                if (recording) {
                    worker.join();
                }

                // After a pause this is null, so nothing is released a second time.
                AudioRecord audioRecord3 = (AudioRecord) session.audioRecord;
                if (audioRecord3 != null) {
                    audioRecord3.release();
                }

                Boolean valueOf = Boolean.TRUE;
                File file = session.recordFile;
                if (file == null) {
                    h_2.l("mRecordFile");
                    throw null;
                }
                String absolutePath = file.getAbsolutePath();
                h_2.e(absolutePath, "getAbsolutePath(...)");
                Date date = new Date();
                // The time text is taken when stop is pressed, as year month day, a dash, then
                // hour minute second.
                String format = new SimpleDateFormat("yyyyMMdd - HHmmss").format(date);
                h_2.e(format, "format(...)");
                // The elapsed milliseconds are truncated to whole seconds. For example, 3725400 ms
                // gives 3725 s, which prints as 01:02:05. Hours are not wrapped.
                long j = ((AtomicLong) session.elapsedTime).get() / 1000;
                String format2 = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{j / 3600, j / 60 % 60, j % 60}, 3));
                RecordBean recordBean = new RecordBean();
                recordBean.fileName=absolutePath;
                recordBean.recordTime=format;
                recordBean.recordDuration=format2;


                // The result is reported before the popup closes.
                this.resultCallback.d(valueOf, recordBean);


                this.dismissed = true;
                this.dismiss();
                return;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable as is, so checked exceptions leave onClick
            // undeclared.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void run() {
        try {
            AudioRecordState session = this.session;
            // STATUS_NO_READY is rejected, and so is a second start while recording. Both checks
            // come before any recorder is created, and both exceptions leave the worker through
            // rethrowUnchecked.
            if ((RecordStatus) session.status == RecordStatus.STATUS_NO_READY) {
                throw new IllegalStateException("录音尚未初始化,请检查是否禁止了录音权限~");
            }
            if ((RecordStatus) session.status == RecordStatus.STATUS_START) {
                throw new IllegalStateException("正在录音");
            }

            boolean z = false;
            int i = 0;
            try {
                // The values are 8000 Hz, AudioFormat.CHANNEL_IN_MONO (16) and ENCODING_PCM_16BIT
                // (2). The two negative results are the platform's error codes; they end the
                // worker without changing the status or the icons.
                int minBufferSize = AudioRecord.getMinBufferSize(8000, 16, 2);
                if (minBufferSize == -2 || minBufferSize == -1) {
                    return;
                }
                // Source 1 is MediaRecorder.AudioSource.MIC. The recorder is stored in the session
                // before it starts, so pause and stop can reach it.
                AudioRecord audioRecord = new AudioRecord(1, 8000, 16, 2, minBufferSize);

                session.audioRecord = audioRecord;

                audioRecord.startRecording();
                // i is set only after a successful start; it sizes the read buffer.
                i = minBufferSize;
            } catch (Exception e) {
                // A failure to create or start the recorder releases what was created, leaves the
                // status unchanged, skips writing and shows the start button again.
                AudioRecord created = (AudioRecord) session.audioRecord;
                if (created != null) {
                    created.release();
                    session.audioRecord = null;
                }
                z = true;
                mainHandler.post(() -> {
                    pauseIcon.setVisibility(8);
                    startIcon.setVisibility(0);
                });
            }


            if (!z) {
                // The status becomes STATUS_START only here, after the recorder has started, so a
                // pause tap before this point is ignored.
                session.status = RecordStatus.STATUS_START;

                RandomAccessFile randomAccessFile = null;
                try {
                    File file = session.recordFile;
                    if (file == null) {
                        h_2.l("mRecordFile");
                        throw null;
                    }

                    // Mode "rw" opens an existing file without truncating it, so a resume after
                    // pause appends to the same take.
                    randomAccessFile = new RandomAccessFile(file, "rw");
                    long length = file.length();
                    int i2 = 0;
                    // A file of 20 bytes or less gets a fresh 44-byte header. A longer file is a
                    // resume: writing continues at its end, and the data count starts at length −
                    // 44. For example, a 16044-byte file starts the count at 16000, so elapsed
                    // time resumes at 1000 ms.
                    if (length <= 20) {
                        // WAV header: PCM, mono, 8000 Hz, 16 bit
                        randomAccessFile.writeBytes("RIFF");
                        // This size is a zero placeholder, patched after the loop.
                        randomAccessFile.writeInt(0);
                        randomAccessFile.writeBytes("WAVE");
                        randomAccessFile.writeBytes("fmt ");
                        // RandomAccessFile writes big-endian, so each number is byte-reversed to
                        // get the little-endian fields WAV uses. The four-letter tags are written
                        // as plain bytes.
                        randomAccessFile.writeInt(Integer.reverseBytes(16));
                        randomAccessFile.writeShort(Short.reverseBytes((short) 1));
                        randomAccessFile.writeShort(Short.reverseBytes((short) 1));
                        randomAccessFile.writeInt(Integer.reverseBytes(8000));
                        // The byte rate is 8000 samples × 1 channel × 2 bytes = 16000 per second,
                        // and the block align below is 2.
                        randomAccessFile.writeInt(Integer.reverseBytes(16000));
                        randomAccessFile.writeShort(Short.reverseBytes((short) 2));
                        randomAccessFile.writeShort(Short.reverseBytes((short) 16));
                        randomAccessFile.writeBytes("data");
                        randomAccessFile.writeInt(0);
                    } else {
                        randomAccessFile.seek(length);
                        i2 = (int) length - 44;
                    }
                    byte[] bArr = new byte[i];

                    int i3 = i2;
                    // The shared status is polled on every pass; pause and stop end the loop from
                    // the UI thread.
                    while ((RecordStatus) session.status == RecordStatus.STATUS_START) {
                        AudioRecord audioRecord2 = (AudioRecord) session.audioRecord;
                        // A missing recorder reads 0 bytes. Only positive counts are written, so
                        // negative error codes are skipped.
                        int read = audioRecord2 != null ? audioRecord2.read(bArr, 0, i) : 0;
                        if (read > 0) {
                            randomAccessFile.write(bArr, 0, read);
                            i3 += read;


                            // Elapsed time comes from the total data bytes at 16000 bytes per
                            // second; for example, 24000 bytes gives 1500 ms. The long cast keeps
                            // the multiplication by 1000 from overflowing int.
                            long j = (long) i3 * 1000 / 16000;
                            ((AtomicLong) session.elapsedTime).set(j);



                            ((SwitchTask) session.callback).invoke();
                        }
                    }

                    // Patches the size fields: the RIFF chunk at offset 4 (the data plus the 36
                    // header bytes after that field) and the data chunk at offset 40.
                    randomAccessFile.seek(4L);
                    randomAccessFile.writeInt(Integer.reverseBytes(i3 + 36));
                    randomAccessFile.seek(40L);
                    // For 16000 data bytes, the two fields become 16036 and 16000.
                    randomAccessFile.writeInt(Integer.reverseBytes(i3));
                } catch (IOException e2) {
                    // An IO or state error before the file opened ends the worker. After opening,
                    // control falls through to the close below, leaving the header unpatched.
                    if (randomAccessFile == null) {
                        return;
                    }
                } catch (IllegalStateException e3) {
                    if (randomAccessFile == null) {
                        return;
                    }
                } catch (Throwable th) {
                    // Any other throwable closes the file first and is then rethrown.
                    if (randomAccessFile != null) {
                        randomAccessFile.close();
                    }
                    throw th;
                }
                randomAccessFile.close();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes through unchanged. The RuntimeException
        // return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
