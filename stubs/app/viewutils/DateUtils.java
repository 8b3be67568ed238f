package app.viewutils;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for R8-merged library statics under a name the code uses: observe is lifecycle-livedata-ktx's
 * LiveData.observe(owner) { body } (each value goes to body), findChild is androidx.viewbinding's
 * ViewBindings.findChildViewById (see f4.a_2.h).
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static void observe(LifecycleOwner owner, LiveData liveData, Function1 body) {
        liveData.observe(owner, body::invoke);
    }

    public static View findChild(View rootView, int id) {
        return f4.a_2.h(rootView, id);
    }
}
