// Stand-in for androidx.viewbinding's ViewBindings under the name SplashActivity uses (see f4.a_2.h).
package viewutil;

import android.view.View;

public final class DateUtils {
    private DateUtils() {
    }

    public static View findChildViewById(View rootView, int id) {
        return f4.a_2.h(rootView, id);
    }
}
