/*
 * Shared no-op callbacks that accept a Boolean result and discard it; firstInstance and
 * secondInstance are ready-made instances for callers that need a one-argument function.
 */
package app.notebook;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Both selections only unbox the argument and return Unit.INSTANCE. A non-Boolean throws
 * ClassCastException, and null throws NullPointerException.
 */
public final class NoopBooleanAction extends Lambda implements Q3.l_2 {

    /**
     * Both instances are created in the static block with arity 1, using selections 0 and 1
     * respectively.
     */
    public static final NoopBooleanAction firstInstance;
    public static final NoopBooleanAction secondInstance;

    public final int selection;

    /**
     * arity is passed to Lambda; the static instances use 1, matching the single argument of c.
     */
    public NoopBooleanAction(int arity, int selection) {
        super(arity);
        this.selection = selection;
    }

    static {
        firstInstance = new NoopBooleanAction(1, 0);
        secondInstance = new NoopBooleanAction(1, 1);
    }

    @Override
    public final Object c(Object v) {
        switch (selection) {
            case 0: {
                ((Boolean) v).booleanValue();
                return Unit.INSTANCE;
            }
            default: {
                ((Boolean) v).booleanValue();
                return Unit.INSTANCE;
            }
        }
    }
}
