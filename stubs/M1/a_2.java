// Stand-in for androidx.core's AccessibilityViewCommand under its short name as SwipeDismissBehavior's dismiss action
// uses it: b performs the command on the view.
package M1;

import android.view.View;

public interface a_2 {
    boolean b(View view);
}
