// Stand-in for Material's com.google.android.material.behavior.SwipeDismissBehavior as its dismiss command reads it:
// s hands on to canSwipeDismissView, d is the swipe direction (package-private there).
package behavior;

import android.view.View;

public class SwipeDismissBehavior extends com.google.android.material.behavior.SwipeDismissBehavior {
    public int d = SWIPE_DIRECTION_ANY;

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        d = direction;
    }

    public final boolean s(View view) {
        return canSwipeDismissView(view);
    }
}
