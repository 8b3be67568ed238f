package task;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * The future a BackgroundTask runs on the executor. When it ends without the callable having
 * started (cancelled before it ran), it still posts a result, null for a cancel, so the loader
 * hears back from every task.
 */
public final class TaskFuture extends FutureTask<Object> {
    public final BackgroundTask task;

    public TaskFuture(BackgroundTask task, Callable<Object> callable) {
        super(callable);
        this.task = task;
    }

    @Override
    protected void done() {
        Object result;
        try {
            result = get();
        } catch (CancellationException e) {
            result = null;
        } catch (InterruptedException e) {
            return;
        } catch (ExecutionException e) {
            throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
        }
        if (!task.started.get()) {
            task.postResult(result);
        }
    }
}
