// Stand-in for RxJava 3's io.reactivex.rxjava3.plugins.RxJavaPlugins under its renamed name: onError hands an
// undeliverable error to the thread's uncaught-exception handler, as RxJavaPlugins does with no handler set.
package app.attributes;

public final class AttributeResolver {
    public static void onError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with a null Throwable.");
        }
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
