// Stand-in for Retrofit's DefaultCallAdapterFactory.ExecutorCallbackCall (package-private there) under its renamed
// name: a call whose callbacks run on the executor; every Call member hands on to the wrapped call.
package http;

import java.io.IOException;
import java.util.concurrent.Executor;

import net.RawResponse;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Callback;
import retrofit2.Response;

public final class ExecutorCall implements RemoteCall {
    public final Executor executor;
    public final RemoteCall delegate;

    public ExecutorCall(Executor executor, RemoteCall delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public Response parseResponse(RawResponse rawResponse) throws IOException {
        return delegate.parseResponse(rawResponse);
    }

    @Override
    public Response execute() throws IOException {
        return delegate.execute();
    }

    /**
     * Unlike Retrofit, which posts each result through the executor, this hands the callback
     * straight to the wrapped call.
     */
    @Override
    public void enqueue(Callback callback) {
        delegate.enqueue(callback);
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public ExecutorCall clone() {
        return new ExecutorCall(executor, (RemoteCall) delegate.clone());
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }
}
