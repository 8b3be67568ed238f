// Stand-in for kotlinx-coroutines' kotlinx.coroutines.JobImpl under the name SplashActivity uses: a root job.
package coroutines;

public final class JobImpl extends kotlinx.coroutines.JobImpl {
    public JobImpl() {
        super(null);
    }
}
