// Stand-in for androidx.navigation's NavDestination.hierarchy step under its short name: g maps a destination to its
// parent graph.
package W;

import kotlin.jvm.functions.Function1;

public final class b_2 {
    public static final Function1<w_2, w_2> g = destination -> destination.b;

    private b_2() {
    }
}
