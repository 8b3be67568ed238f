// Stand-in for RxJava 3's io.reactivex.rxjava3.core.Observer under its renamed name (RxJava is not in the build).
package app.reactive;

import app.disposables.Disposable;

public interface Observer {
    void onSubscribe(Disposable d);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
