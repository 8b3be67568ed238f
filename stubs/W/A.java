// Stand-in for androidx.navigation's NavController under its R8 name: k(id, args, options) is navigate, m is
// navigateUp.
package W;

import android.os.Bundle;

import androidx.navigation.NavController;

public final class A {
    public final NavController controller;

    public A(NavController controller) {
        this.controller = controller;
    }

    public void k(int destinationId, Bundle args, C_2 navOptions) {
        controller.navigate(destinationId, args, navOptions == null ? null : navOptions.toNavOptions());
    }

    public boolean m() {
        return controller.navigateUp();
    }
}
