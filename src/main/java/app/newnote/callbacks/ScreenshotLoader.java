/*
 * Renders a SnapshotTextView into a PNG under the Note/data/picture directory and delivers the
 * saved path. saveScreenshot returns the path, or null on failure, and records a user-facing
 * message in errorHolder when capture fails. onTaskFinished dismisses progressDialog, then either
 * shows that message as a toast or passes the path to resultCallback and resultLiveData.
 * cancelTask and executeTask share task and cancelledTask, so a new task starts only after a
 * cancelled one reports back. snapshotView and progressDialog must be set before use, since both
 * code paths throw when they are null.
 */
package app.newnote.callbacks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import app.attributes.AttributeResolver;
import app.enums.TaskState;
import app.loader.ResultLiveData;
import app.log.AppLog;
import app.storage.AppDirectories;
import app.strings.StringUtils;
import android.app.ProgressDialog;
import app.text.SnapshotTextView;
import task.BackgroundTask;
import kotlin.text.StringsKt;

public final class ScreenshotLoader {
    public Context context;
    /**
     * Holds a task whose cancel succeeded. While it is set, executeTask starts nothing, and its
     * completion in onTaskFinished restarts execution.
     */
    public volatile BackgroundTask cancelledTask;
    /**
     * The current task. It is cleared on delivery or cancellation, and only its result is
     * delivered.
     */
    public volatile BackgroundTask task;
    public SnapshotTextView snapshotView;
    public ProgressDialog progressDialog;
    public int taskId;
    public final Executor executor;
    public final int mode;
    public final EditText editText;
    public final MenuItemClickHandler resultCallback;
    /**
     * Message from the latest capture. A non-blank value replaces result delivery with a toast.
     */
    public final TextHolder errorHolder;
    public ResultLiveData resultLiveData;
    public boolean started = false;
    public boolean abandoned = false;
    public boolean forceLoad = true;
    public boolean stopped = false;

    public ScreenshotLoader(Context context, int mode, EditText editText, MenuItemClickHandler resultCallback) {
        R3.h_2.f(editText, "content");
        ThreadPoolExecutor defaultExecutor = BackgroundTask.executor;
        // Only the application context is kept, so the loader holds no reference to the caller's
        // Activity or view context.
        this.context = context.getApplicationContext();
        this.executor = defaultExecutor;
        this.mode = mode;
        this.editText = editText;
        this.resultCallback = resultCallback;
        this.errorHolder = new TextHolder();
    }

    public static Bitmap captureBitmap(SnapshotTextView textView) {
        // Sized from the measured width and height. An unmeasured view with zero size makes
        // createBitmap throw, which saveScreenshot maps to its second error message.
        Bitmap bitmap = Bitmap.createBitmap(textView.getMeasuredWidth(), textView.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        R3.h_2.e(bitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmap);
        canvas.save();
        textView.draw(canvas);
        canvas.restore();
        return bitmap;
    }

    public final void cancelTask() {
        if (task != null) {
            // stopped is set only when cancelling before the loader was started.
            if (!started) {
                stopped = true;
            }
            // While an earlier cancelled task is outstanding, the current one was never submitted,
            // so it is simply dropped.
            if (cancelledTask != null) {
                task.getClass();
                task = null;
                return;
            }
            task.getClass();
            BackgroundTask currentTask = task;
            // cancel(false) does not interrupt a running task. Only a successful cancel is
            // remembered, so that its completion can trigger executeTask.
            currentTask.failed.set(true);
            boolean cancelled = currentTask.runnable.cancel(false);
            if (cancelled) {
                cancelledTask = task;
            }
            task = null;
        }
    }

    public final void onTaskFinished(BackgroundTask task, Object result) {
        // Results from superseded tasks fall through to the cancelled-task check below.
        if (task == this.task) {
            if (!abandoned) {
                SystemClock.uptimeMillis();
                this.task = null;
                String deliveredResult = (String) result;

                AppLog.debug(StringUtils.concat("deliverResult = ", deliveredResult));

                if (progressDialog == null) {
                    R3.h_2.l("progressDialog");
                    throw null;
                }
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // The error takes precedence: after a toast, neither the callback nor the LiveData
                // is updated.
                String error = errorHolder.value;
                if (error != null && !StringsKt.isBlank(error)) {
                    Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                    return;
                }

                // A null or blank path skips the callback, but the LiveData still receives it.
                if (deliveredResult != null && !StringsKt.isBlank(deliveredResult)) {
                    resultCallback.invoke(deliveredResult);
                }

                if (resultLiveData == null) {
                    return;
                }

                // On the main thread, setValue updates observers at once.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    resultLiveData.setValue(deliveredResult);
                    return;
                }

                // As LiveData.postValue: from another thread only the latest pending value reaches
                // the main thread.
                resultLiveData.postValue(deliveredResult);
            }
            return;
        }

        // A cancelled task has finished. Clearing the slot lets executeTask start any task set
        // while it was outstanding.
        if (cancelledTask == task) {
            SystemClock.uptimeMillis();
            cancelledTask = null;
            executeTask();
        }
    }

    public final void executeTask() {
        // Nothing is submitted while a cancelled task is outstanding.
        if (cancelledTask == null) {
            if (task == null) {
                return;
            }
            task.getClass();
            BackgroundTask currentTask = task;
            Executor exec = executor;
            // state 1 is pending, 2 is running
            if (currentTask.state == 1) {
                currentTask.state = 2;
                currentTask.callable.getClass();
                exec.execute(currentTask.runnable);
                return;
            }
            // Any state other than 1 means the task was already submitted. TaskState.toIndex only
            // chooses which exception message is thrown.
            int stateIndex = TaskState.toIndex(currentTask.state);
            if (stateIndex == 1) {
                throw new IllegalStateException("Cannot execute task: the task is already running.");
            }
            if (stateIndex != 2) {
                throw new IllegalStateException("We should never reach this state");
            }
            throw new IllegalStateException(
                    "Cannot execute task: the task has already been executed (a task can be executed only once)");
        }
    }

    public final String saveScreenshot() {
        AppLog.debug("loadInBackground");
        String fnamePath = null;
        // Each capture starts with no error, so one from an earlier capture is not shown again.
        errorHolder.value = null;

        SnapshotTextView textView = snapshotView;
        if (textView == null) {
            R3.h_2.l("mTmpTv");
            throw null;
        }
        // The shared root directory must be initialized before any capture.
        File innerRootDir = AppDirectories.innerRootDir;
        if (innerRootDir == null) {
            R3.h_2.l("mInnerRootDir");
            throw null;
        }
        // Resolves to the root's /Note/data/picture child, which is created on first use.
        File imgDir = AppDirectories.resolveChild(
                AppDirectories.resolveChild(innerRootDir, "/Note/"), "/data/picture");

        if (!imgDir.exists()) {
            imgDir.mkdirs();
        }

        Bitmap capturedBitmap;
        boolean failed;
        int errorResId;

        try {
            capturedBitmap = captureBitmap(textView);
            failed = false;
            errorResId = -1;
        } catch (OutOfMemoryError e) {
            failed = true;
            // OutOfMemoryError gets its own message resource, and any other throwable gets a
            // second one.
            errorResId = 2131886362;
            capturedBitmap = null;
        } catch (Throwable e2) {
            failed = true;
            errorResId = 2131886363;
            capturedBitmap = null;
        }

        if (failed) {
            if (errorHolder != null) {
                errorHolder.value = context.getResources().getString(errorResId);
            }
        } else {
            Date now = new Date(System.currentTimeMillis());
            // The name is SHARE_GEN_ followed by the date and time to the second. Two captures in
            // the same second therefore resolve to the same file, and the second overwrites the
            // first.
            SimpleDateFormat dateFormatter = new SimpleDateFormat("'SHARE_GEN'_yyyyMMdd_HHmmss");
            File outputFile = AppDirectories.resolveChild(imgDir, dateFormatter.format(now) + ".png");

            if (capturedBitmap != null) {
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(outputFile);
                    // PNG is lossless, so the quality argument of 100 has no effect on the output.
                    capturedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    AppLog.error("0:doScreenShot:fname = " + outputFile.getPath());
                    fnamePath = outputFile.getPath();
                } catch (Exception e) {
                    AppLog.error("0:doScreenShot" + e);
                    // a failed write leaves a partial file that is removed below
                    failed = true;
                } catch (Throwable e2) {
                    AppLog.error("1:doScreenShot" + e2);
                    failed = true;
                } finally {
                    // The stream is closed before a partial file is deleted. The bitmap is then
                    // recycled whether the write succeeded or not.
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (failed && outputFile.exists()) {
                        AppLog.error("3:doScreenShot");
                        outputFile.delete();
                    }
                    if (!capturedBitmap.isRecycled()) {
                        capturedBitmap.recycle();
                    }
                }
            }
        }

        // Null whenever the capture or the write failed.
        return fnamePath;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        AttributeResolver.appendFields(this, sb);
        sb.append(" id=");
        // Produces the field dump, then " id=" with taskId and a closing brace.
        return StringUtils.appendValue(sb, taskId, "}");
    }
}
