// Stand-in for two merged library classes under one renamed name: onError is RxJava 3's
// io.reactivex.rxjava3.plugins.RxJavaPlugins.onError (hands an undeliverable error to the thread's uncaught-exception
// handler, as RxJavaPlugins does with no handler set); appendFields is androidx.core's DebugUtils.buildShortClassTag
// (class name and identity hash, as loaders print themselves).
package app.attributes;

import androidx.core.util.DebugUtils;

public final class AttributeResolver {
    public static void onError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with a null Throwable.");
        }
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }

    public static void appendFields(Object object, StringBuilder builder) {
        DebugUtils.buildShortClassTag(object, builder);
    }
}
