package task;

/**
 * A finished task and what it returned, carried to the main thread in message what 1.
 */
public final class TaskResult {
    public final BackgroundTask task;
    public final Object data;

    public TaskResult(BackgroundTask task, Object data) {
        this.task = task;
        this.data = data;
    }
}
