package dagger.hilt.android.internal.managers;

import android.app.Activity;

/** Stand-in for Hilt's ActivityComponentManager under its short name (generatedComponent is a()). */
public final class b_2 extends ComponentManager {
    public b_2(Activity activity, int kind) {
        super(activity, kind);
    }

    public Object a() {
        return generatedComponent();
    }
}
