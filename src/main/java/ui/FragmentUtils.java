package ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

/**
 * Small helpers of the note screen: observing a LiveData with a function, and finding a bound view.
 */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    public static void observe(LifecycleOwner owner, LiveData liveData, Function1 observer) {
        liveData.observe(owner, observer::invoke);
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
