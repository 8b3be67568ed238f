/*
 * A shared zero-argument callback that does nothing and returns Unit, used through the single
 * INSTANCE built with arity 0.
 */
package app.newnote.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.lanvoro.LambdaBase;

public final class EmptyUnitAction extends LambdaBase implements Function0 {
    public static final EmptyUnitAction INSTANCE = new EmptyUnitAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyUnitAction(int i) {
        super(i);
    }
}
