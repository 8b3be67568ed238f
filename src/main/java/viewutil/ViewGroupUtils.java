package viewutil;

import android.view.View;
import android.view.ViewGroup;

import app.ext.ViewExtKt;

import kotlin.jvm.functions.Function0;

/**
 * The row view helpers of app.ext under the name some callers use.
 */
public final class ViewGroupUtils {
    private ViewGroupUtils() {
    }

    public static View inflate(ViewGroup group, int layoutId) {
        return ViewExtKt.inflate(group, layoutId);
    }

    public static void onClick(View view, Function0 action) {
        ViewExtKt.onClick(view, action);
    }
}
