// Stand-in for RxJava 3's io.reactivex.rxjava3.internal.functions.Functions under its renamed name: NOOP is its
// EMPTY_ACTION, an action that does nothing.
package app.functions;

import app.actions.EmptyAction;

public final class NoopHolder {
    public static final EmptyAction NOOP = () -> {
    };
}
