// Stand-in for merged static holder D0.e: c is an outlined (a - b) * fraction + c; a is androidx.fragment's
// SpecialEffectsController.Operation.State.applyState (1 removed, 2 visible, 3 gone, 4 invisible).
package D0;

import android.view.View;
import android.view.ViewGroup;

public final class e {
    public static float c(float a, float b, float fraction, float c) {
        return (a - b) * fraction + c;
    }

    public static void a(View view, int state) {
        switch (state) {
            case 1:
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                return;
            case 2:
                view.setVisibility(View.VISIBLE);
                return;
            case 3:
                view.setVisibility(View.GONE);
                return;
            default:
                view.setVisibility(View.INVISIBLE);
        }
    }
}
