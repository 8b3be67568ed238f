package app.ui.util;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lanvoro.LambdaBase;

// Kinds 0, 1 and 2 pass 0, false or true to a Function1; any other kind invokes a Function0.
public final class DialogCallbackListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * callback is invoked with the Boolean or Integer its kind picks.
     */
    public DialogCallbackListener(Function1 callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    public DialogCallbackListener(Function0 callback) {
        // Kind 3 falls to the default branch, so the callback is invoked with no argument.
        this.kind = 3;
        this.target = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 2:
                ((Function1) target).invoke(Boolean.TRUE);
                return;
            case 1:
                ((Function1) target).invoke(Boolean.FALSE);
                return;
            // Kind 0 passes the boxed Integer 0, not a Boolean.
            case 0:
                ((Function1) target).invoke(0);
                return;
            default:
                ((Function0) target).invoke();
        }
    }
}
