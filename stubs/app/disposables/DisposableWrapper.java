// Stand-in for RxJava 3's io.reactivex.rxjava3.internal.disposables.ActionDisposable under its renamed name: runs
// its action once, on the first dispose.
package app.disposables;

import app.actions.EmptyAction;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableWrapper extends AtomicReference<EmptyAction> implements Disposable {
    public DisposableWrapper(EmptyAction action) {
        super(action);
    }

    @Override
    public void dispose() {
        EmptyAction action = getAndSet(null);
        if (action != null) {
            action.run();
        }
    }
}
