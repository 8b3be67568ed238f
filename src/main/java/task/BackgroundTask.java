/*
 * Runs a ScreenshotLoader's screenshot save off the main thread and sends the result back to it.
 * The constructor pairs a kind-0 TaskCallable with a TaskFuture built around it. When called, the
 * callable marks started, calls loader.saveScreenshot, and then calls postResult whether the save
 * succeeded or threw. postResult wraps the result in a TaskResult and sends it to a main-looper
 * MainThreadHandler that is created on first use. A static ThreadPoolExecutor is shared by every
 * instance; run itself only calls loader.executeTask.
 */
package task;

import app.newnote.callbacks.ScreenshotLoader;
import handler.MainThreadHandler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundTask implements Runnable
{
    public volatile int state;
    public final AtomicBoolean failed;
    public final AtomicBoolean started;
    public static MainThreadHandler mainHandler;
    public final ScreenshotLoader loader;
    public final TaskCallable callable;
    public final TaskFuture runnable;
    public final CountDownLatch doneLatch;
    public static final ThreadPoolExecutor executor;
    public static volatile ThreadPoolExecutor currentExecutor;

    public BackgroundTask(ScreenshotLoader loader)
    {
        this.loader = loader;
        this.state = 1;
        this.failed = new AtomicBoolean();
        this.started = new AtomicBoolean();
        this.callable = new TaskCallable(0, this);
        this.runnable = new TaskFuture(this, this.callable);
        // Count of 1, so a single countDown releases any waiter.
        this.doneLatch = new CountDownLatch(1);
    }

    public final void postResult(final Object result)
    {
        Handler target;
        synchronized (BackgroundTask.class)
        {
            // The class-wide lock ensures that the shared handler is created once, even when
            // several tasks finish together.
            if (mainHandler == null)
            {
                mainHandler = new MainThreadHandler(Looper.getMainLooper(), 1);
            }

            target = mainHandler;
        }

        // The message uses what code 1 and carries this task together with its result.
        Message msg = target.obtainMessage(1, new TaskResult(this, result));
        msg.sendToTarget();
    }

    @Override
    public final void run()
    {
        this.loader.executeTask();
    }

    static
    {
        TaskThreadFactory threadFactory = new TaskThreadFactory(0);
        LinkedBlockingQueue<Runnable> poolWorkQueue = new LinkedBlockingQueue<>(10);
        // Five core threads and at most 128, with extra threads ending after 1 s idle. Once five
        // are busy, up to 10 tasks queue, and only then are more threads added; beyond that the
        // default rejection policy throws RejectedExecutionException.
        executor = new ThreadPoolExecutor(5, 128, 1L, TimeUnit.SECONDS, poolWorkQueue, threadFactory);
        currentExecutor = executor;
    }
}
