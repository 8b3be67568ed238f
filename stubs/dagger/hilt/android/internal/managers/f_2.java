package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;

/** Stand-in for Hilt's FragmentComponentManager under its short name (generatedComponent is a(), findActivity is c). */
public final class f_2 extends FragmentComponentManager {
    public f_2(Fragment fragment) {
        super(fragment);
    }

    public Object a() {
        return generatedComponent();
    }

    public static Activity c(Context context) {
        return findActivity(context);
    }
}
