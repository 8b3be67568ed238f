// Stand-in for androidx.navigation's NavOptions under its short name (its constructor is not public in navigation 2.3):
// the same values, made into a real NavOptions by W.A when navigating.
package W;

import androidx.navigation.NavOptions;

public final class C_2 {
    public final boolean singleTop;
    public final boolean restoreState;
    public final int popUpTo;
    public final boolean popUpToInclusive;
    public final boolean saveState;
    public final int enterAnim;
    public final int exitAnim;
    public final int popEnterAnim;
    public final int popExitAnim;

    public C_2(boolean singleTop, boolean restoreState, int popUpTo, boolean popUpToInclusive, boolean saveState,
            int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        this.singleTop = singleTop;
        this.restoreState = restoreState;
        this.popUpTo = popUpTo;
        this.popUpToInclusive = popUpToInclusive;
        this.saveState = saveState;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.popEnterAnim = popEnterAnim;
        this.popExitAnim = popExitAnim;
    }

    public NavOptions toNavOptions() {
        return new NavOptions.Builder().setLaunchSingleTop(singleTop).setPopUpTo(popUpTo, popUpToInclusive)
                .setEnterAnim(enterAnim).setExitAnim(exitAnim).setPopEnterAnim(popEnterAnim).setPopExitAnim(popExitAnim)
                .build();
    }
}
