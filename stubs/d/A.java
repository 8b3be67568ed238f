// Stand-in for appcompat's AppCompatDelegate.SerialExecutor under its short name: its tasks run one after another on
// executor; a (scheduleNext) starts the next queued one once the running one ends.
package d;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class A {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor executor;
    public Runnable active;

    public A(Executor executor) {
        this.executor = executor;
    }

    public synchronized void a() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
