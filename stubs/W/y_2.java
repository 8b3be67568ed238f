// Stand-in for androidx.navigation's NavGraph under its short name (n: a leftover static of the class).
package W;

import androidx.navigation.NavGraph;

public class y_2 extends w_2 {
    public static final int n = 0;

    public y_2(NavGraph graph) {
        super(graph);
    }
}
