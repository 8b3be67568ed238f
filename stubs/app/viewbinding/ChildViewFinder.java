// Stand-in for androidx.viewbinding's ViewBindings under the name the code uses: find is findChildViewById.
package app.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ChildViewFinder {
    private ChildViewFinder() {
    }

    public static View find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
