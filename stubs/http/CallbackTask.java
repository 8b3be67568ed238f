// Stand-in for Retrofit's ExecutorCallbackCall callback runnables under their renamed name: kind 0 hands the response
// on to the callback (onFailure with an IOException("Canceled") when the call was cancelled), kind 1 the failure;
// holder's second is the ExecutorCall.
package http;

import java.io.IOException;

import app.log.TaggedHolder;

import retrofit2.Response;

public final class CallbackTask implements Runnable {
    public final TaggedHolder holder;
    public final HttpCallback callback;
    public final Object value;
    public final int kind;

    public CallbackTask(TaggedHolder holder, HttpCallback callback, Object value, int kind) {
        this.holder = holder;
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        ExecutorCall call = (ExecutorCall) holder.second;
        if (kind == 0) {
            if (call.delegate.isCanceled()) {
                callback.onFailure(call, new IOException("Canceled"));
            } else {
                callback.onResponse(call, (Response) value);
            }
        } else {
            callback.onFailure(call, (Throwable) value);
        }
    }
}
