// Stand-in for kotlinx-coroutines' Dispatchers under the name SplashActivity uses: defaultScheduler is Dispatchers.Default's.
package coroutines;

import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class Dispatchers {
    public static final DefaultScheduler defaultScheduler = DefaultScheduler.INSTANCE;

    private Dispatchers() {
    }
}
