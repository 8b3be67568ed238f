package image;

import android.app.Activity;

import kotlin.jvm.internal.Ref;

/**
 * Holds the share screen's picture view (in ref) and the screen; ShareNoteActivity builds one and
 * keeps no reference to it.
 */
public final class ImageSetter {
    public final Ref.ObjectRef ref;
    public final Activity activity;

    public ImageSetter(Ref.ObjectRef ref, Activity activity) {
        this.ref = ref;
        this.activity = activity;
    }
}
