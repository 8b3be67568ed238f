// Stand-in for androidx.navigation's NavBackStackEntry under its short name: b its destination, c its arguments.
package W;

import android.os.Bundle;

public final class h_2 {
    public final w_2 b;
    public final Bundle c;

    public h_2(w_2 destination, Bundle arguments) {
        this.b = destination;
        this.c = arguments;
    }
}
