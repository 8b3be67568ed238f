/*
 * A one-argument Kotlin function that casts its argument to Boolean and returns Unit; both mode
 * values, and so both shared instances, behave the same.
 */
package app.ui.util;

import app.lanvoro.LambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanCallback extends LambdaBase implements Function1 {
    public static final BooleanCallback TRUE_CALLBACK = new BooleanCallback(1, 0);
    public static final BooleanCallback FALSE_CALLBACK = new BooleanCallback(1, 1);

    public final int mode;

    public BooleanCallback(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public Object invoke(Object p0) {
        // A non-Boolean argument throws ClassCastException.
        if (mode == 0) {
            ((Boolean) p0).booleanValue();
        } else {
            ((Boolean) p0).booleanValue();
        }
        return Unit.INSTANCE;
    }
}
