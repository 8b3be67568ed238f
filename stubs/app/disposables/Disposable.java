// Stand-in for RxJava 3's io.reactivex.rxjava3.disposables.Disposable under its renamed name.
package app.disposables;

public interface Disposable {
    void dispose();
}
