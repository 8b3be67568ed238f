/*
 * Stops and releases the audio recorder when the recording popup closes, unless the popup already
 * counts as dismissed. The popup is read from a shared Kotlin reference box at dismiss time, so
 * the listener sees whatever window was stored there after it was built.
 */
package app.newnote.callbacks;

import android.media.AudioRecord;
import android.widget.PopupWindow;

import app.audio.AudioRecordState;
import app.tasks2.RecordPopupWindow;

import kotlin.jvm.internal.Ref;

public final class RecorderDismissListener implements PopupWindow.OnDismissListener {
    public final Ref.ObjectRef ref;

    public RecorderDismissListener(Ref.ObjectRef ref) {
        this.ref = ref;
    }

    @Override
    public final void onDismiss() {
        RecordPopupWindow recordPopupWindow = (RecordPopupWindow) this.ref.element;
        if (!recordPopupWindow.dismissed) {
            AudioRecordState audioRecordState = recordPopupWindow.session;
            AudioRecord audioRecord = (AudioRecord) audioRecordState.audioRecord;
            if (audioRecord != null) {
                // Stop runs before release, and each call is skipped when the session's recorder
                // field is null.
                audioRecord.stop();
            }
            AudioRecord audioRecord2 = (AudioRecord) audioRecordState.audioRecord;
            if (audioRecord2 != null) {
                audioRecord2.release();
            }
        }
    }
}
