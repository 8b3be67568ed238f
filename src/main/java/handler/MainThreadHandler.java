package handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import task.TaskResult;

/**
 * Main-thread end of a BackgroundTask: what 1 carries a TaskResult, whose task is marked finished
 * (state 3) and handed with its result to the loader.
 */
public final class MainThreadHandler extends Handler {
    public final int kind;

    public MainThreadHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 1) {
            TaskResult result = (TaskResult) message.obj;
            result.task.state = 3;
            result.task.loader.onTaskFinished(result.task, result.data);
        }
    }
}
