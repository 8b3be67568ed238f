package app.newnote.callbacks;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Result of the runtime request for the recording permissions (kind 4): when every one was granted
 * the recorder opens (onGranted), otherwise onRefused runs.
 */
public final class RecordPermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final Function0 onGranted;
    public final Object owner;
    public final Function0 onRefused;
    public final int kind;

    public RecordPermissionCallback(Function0 onGranted, Object owner, Function0 onRefused, int kind) {
        this.onGranted = onGranted;
        this.owner = owner;
        this.onRefused = onRefused;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        boolean granted = !result.isEmpty();
        for (Boolean value : result.values()) {
            granted &= Boolean.TRUE.equals(value);
        }
        if (granted) {
            onGranted.invoke();
        } else {
            onRefused.invoke();
        }
    }
}
