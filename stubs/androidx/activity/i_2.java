package androidx.activity;

/**
 * Stand-in for the accessor of ComponentActivity's back fallback (the platform onBackPressed, run
 * when no callback takes the back press): the activity finishes.
 */
public final class i_2 {
    private i_2() {
    }

    public static void g(ComponentActivity activity) {
        activity.finishAfterTransition();
    }
}
