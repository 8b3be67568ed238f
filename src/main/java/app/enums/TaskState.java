package app.enums;

/**
 * A BackgroundTask's state is stored as 1 pending, 2 running, 3 finished; toIndex gives the
 * 0-based position of that state in this order.
 */
public final class TaskState {
    public static int toIndex(int state) {
        return state - 1;
    }
}
