// Stand-in for an renamed library map holder (app.ui.util.l_2): a is its map, which SharedHelper copies.
package app.ui.util;

import java.util.HashMap;
import java.util.Map;

public class l_2 {
    public final Map a = new HashMap();
}
