// Stand-in for androidx.viewbinding's R8-renamed ViewBindings: findChildView is findChildViewById.
package utils;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class DateUtils {
    public static View findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
