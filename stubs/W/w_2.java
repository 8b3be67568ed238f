// Stand-in for androidx.navigation's NavDestination under its short name: h its id, b its parent graph, b(args) its
// addInDefaultArgs; j is a leftover static of the class. Wraps the real destination (equal when that is).
package W;

import android.os.Bundle;

import androidx.navigation.NavDestination;
import androidx.navigation.NavDestinationAccess;
import androidx.navigation.NavGraph;

public class w_2 {
    public static final int j = 0;
    public final NavDestination destination;
    public final int h;
    public final y_2 b;

    public w_2(NavDestination destination) {
        this.destination = destination;
        this.h = destination.getId();
        NavGraph parent = destination.getParent();
        this.b = parent == null ? null : new y_2(parent);
    }

    public Bundle b(Bundle args) {
        return NavDestinationAccess.addInDefaultArgs(destination, args);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w_2 && ((w_2) other).destination == destination;
    }

    @Override
    public int hashCode() {
        return destination.hashCode();
    }
}
