/*
 * Implements a one-argument callback that unboxes its Boolean argument and returns Unit, so it can
 * stand wherever a Boolean result should be dropped. NoteListLambda does this by passing ignoreOne
 * to deleteNotes. The three shared instances differ only in index, and every index runs the same
 * code.
 */
package app.memo.callbacks;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BooleanIgnoreLambda extends Lambda implements Function1 {

    public static final BooleanIgnoreLambda ignoreOne = new BooleanIgnoreLambda(1, 0);

    public static final BooleanIgnoreLambda ignoreTwo = new BooleanIgnoreLambda(1, 1);

    public static final BooleanIgnoreLambda ignoreThree = new BooleanIgnoreLambda(1, 2);

    public final int index;

    /**
     * arity goes to the Lambda constructor and index selects the case. All shared instances pass 1.
     */
    public BooleanIgnoreLambda(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override // Q3.Function1
    public final Object invoke(Object obj) {
        // Each branch does the same thing: a null or non-Boolean argument throws, and anything
        // else yields Unit.
        switch (this.index) {
            case 0:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 1:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
        }
    }
}
