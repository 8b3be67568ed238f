// Stand-in for RxJava 3's io.reactivex.rxjava3.core.Observer under a second renamed name: see app.reactive.Observer.
package app.observers;

public interface ResultObserver extends app.reactive.Observer {
}
