// Stand-in for androidx.navigation's NavController under its short name: k(id, args, options) is navigate, m()
// navigateUp, h() the graph, f() the current destination, a the context, i() the shown entry's lifecycle state.
package W;

import android.os.Bundle;

import androidx.navigation.NavController;

public final class A {
    public final NavController controller;
    public final android.content.Context a;
    /** The controller's view model: navigation 2.3 keeps it private, so none is handed on. */
    public final Object o = null;

    public A(NavController controller) {
        this.controller = controller;
        this.a = androidx.navigation.NavDestinationAccess.context(controller);
    }

    /** The graph. */
    public y_2 h() {
        return new y_2(controller.getGraph());
    }

    /** The current destination, null before the graph is set. */
    public w_2 f() {
        androidx.navigation.NavDestination destination = controller.getCurrentDestination();
        return destination == null ? null : new w_2(destination);
    }

    /** The lifecycle state of the entry shown. */
    public androidx.lifecycle.Lifecycle.State i() {
        return controller.getCurrentBackStackEntry().getLifecycle().getCurrentState();
    }

    public void k(int destinationId, Bundle args, C_2 navOptions) {
        controller.navigate(destinationId, args, navOptions == null ? null : navOptions.toNavOptions());
    }

    /** navigateUp. */
    public boolean m() {
        return controller.navigateUp();
    }
}
