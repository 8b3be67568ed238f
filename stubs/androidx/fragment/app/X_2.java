// Stand-in for androidx.fragment's SpecialEffectsController.Operation under its short name: a is the state the
// fragment's view ends in (the int for Operation.State: 1 removed, 2 visible, 3 gone, 4 invisible), c.G that view.
package androidx.fragment.app;

import android.view.View;

public class X_2 {
    public final int a;
    public final Target c;

    public X_2(Fragment fragment, int finalState) {
        this.a = finalState;
        this.c = new Target(fragment.getView());
    }

    /** The fragment the operation runs on, as the operation reads it: G is its view. */
    public static final class Target {
        public final View G;

        public Target(View view) {
            this.G = view;
        }
    }
}
