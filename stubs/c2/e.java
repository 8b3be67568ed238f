// Stand-in for androidx.navigation's NavBackStackEntry.Companion.create (navigation 2.4) under its short name: p makes
// the entry of a destination with its arguments.
package c2;

import android.content.Context;
import android.os.Bundle;

public final class e {
    private e() {
    }

    public static W.h_2 p(Context context, W.w_2 destination, Bundle arguments, Object hostLifecycleState, Object viewModel) {
        return new W.h_2(destination, arguments);
    }
}
