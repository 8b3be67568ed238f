/*
 * Makes one named thread per runnable from a counter kept per factory.
 */
package task;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the background threads "ModernAsyncTask #1", "#2", ... in creation order.
 */
public final class TaskThreadFactory implements ThreadFactory {
    public final int kind;
    /**
     * getAndIncrement returns then adds, so numbering starts at #1, and concurrent calls get
     * distinct numbers.
     */
    public final AtomicInteger count = new AtomicInteger(1);

    public TaskThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "ModernAsyncTask #" + count.getAndIncrement());
    }
}
