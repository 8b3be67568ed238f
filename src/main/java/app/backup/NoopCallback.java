package app.backup;

import Q3.l_2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Ignores the boolean result it is given. */
public final class NoopCallback extends Lambda implements l_2 {
    /**
     * One shared instance per mode, passed where the write result is not needed.
     */
    public final static NoopCallback CATEGORY_NOOP = new NoopCallback(1, 0);
    public final static NoopCallback NOTE_NOOP = new NoopCallback(1, 1);
    public final int mode;

    public NoopCallback(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public Object c(Object result) {
        // Both modes only unbox the result, so a null result throws. The call always returns
        // Unit.INSTANCE.
        switch (mode) {
            case 0:
                ((Boolean) result).booleanValue();
                return Unit.INSTANCE;
            default:
                ((Boolean) result).booleanValue();
                return Unit.INSTANCE;
        }
    }
}
