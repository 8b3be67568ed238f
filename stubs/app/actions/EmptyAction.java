// Stand-in for RxJava 3's io.reactivex.rxjava3.functions.Action under its renamed name.
package app.actions;

public interface EmptyAction {
    void run();
}
