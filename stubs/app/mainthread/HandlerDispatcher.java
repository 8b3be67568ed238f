// Stand-in for kotlinx-coroutines-android's kotlinx.coroutines.android.HandlerContext (internal) under its renamed
// name: a main dispatcher on a Handler; each member hands on to the library's HandlerDispatcherKt.from(handler)
// (its immediate form when invokeImmediately is set).
package app.mainthread;

import android.os.Handler;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class HandlerDispatcher extends MainCoroutineDispatcher {
    public final MainCoroutineDispatcher real;
    public final MainCoroutineDispatcher immediate;

    public HandlerDispatcher(Handler handler, boolean invokeImmediately) {
        kotlinx.coroutines.android.HandlerDispatcher dispatcher = HandlerDispatcherKt.from(handler);
        this.immediate = dispatcher.getImmediate();
        this.real = invokeImmediately ? immediate : dispatcher;
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return real.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        real.dispatch(context, block);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
