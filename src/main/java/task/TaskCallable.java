/*
 * Callable whose behaviour depends on kind. Kind 0 runs a BackgroundTask's screenshot save at
 * background priority and posts its result, which is null on failure, in every case. Any other
 * kind locks the target g1.c_2 and runs a fixed call sequence on it.
 */
package task;

import android.os.Binder;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable
{
    public final int kind;
    public final Object target;

    public TaskCallable(final int kind, final Object target)
    {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException
    {
        switch(this.kind)
        {
            case 0:
            {
                BackgroundTask task = (BackgroundTask) this.target;
                // Set before any work, so it is true even when the save throws.
                task.started.set(true);

                String result = null;

                try
                {
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                    result = task.loader.saveScreenshot();
                    Binder.flushPendingCommands();

                }
                catch (Throwable e)
                {
                    // On failure the flag is set and the exception rethrown; the finally block
                    // still posts, with result still null.
                    task.failed.set(true);
                    throw e;
                }
                finally
                {
                    task.postResult(result);
                }

                return result;
            }
            default:
            {
                // Locking the target serialises this sequence with other code that locks the same
                // object; nothing runs while its i field is null.
                synchronized (this.target)
                {
                    g1.c_2 cache = (g1.c_2) this.target;
                    if (cache.i != null)
                    {
                        cache.M();
                        cache = (g1.c_2) this.target;
                        if (cache.F())
                        {
                            cache.K();
                            cache = (g1.c_2) this.target;
                            // k is reset to 0 only when F() returned true after M(), and only
                            // after K() has run.
                            cache.k = 0;
                        }
                    }
                }

                return null;
            }
        }
    }
}
