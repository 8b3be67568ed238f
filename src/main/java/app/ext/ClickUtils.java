package app.ext;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * View helpers called from Java: setClickListener runs the function on every click of the view.
 */
public final class ClickUtils {
    private ClickUtils() {
    }

    public static void setClickListener(View view, Function0 action) {
        view.setOnClickListener(v -> action.invoke());
    }
}
