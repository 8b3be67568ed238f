// Stand-in for androidx.navigation's Navigator under its short name: c(destination, args, options) navigates and
// returns the destination shown (null: none), b() is its NavigatorState.
package W;

import android.os.Bundle;

public abstract class M_2 {
    public abstract w_2 c(w_2 destination, Bundle args, C_2 navOptions);

    public abstract k_2 b();
}
