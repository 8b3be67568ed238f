// Reaches NavDestination.addInDefaultArgs and NavController.getContext, package-private in navigation 2.3, for the
// W.* stand-ins.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

public final class NavDestinationAccess {
    private NavDestinationAccess() {
    }

    public static Bundle addInDefaultArgs(NavDestination destination, Bundle args) {
        return destination.addInDefaultArgs(args);
    }

    public static Context context(NavController controller) {
        return controller.getContext();
    }
}
