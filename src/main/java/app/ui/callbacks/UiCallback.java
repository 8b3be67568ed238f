package app.ui.callbacks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import app.util.FragmentNavigation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import result.Success;

/**
 * A callback the UI hands to observers, use cases and list adapters; kind picks what a value does. Kind 0 (made from
 * a Function1) hands a use case's result on to the wrapped function as a Boolean: a Success's data, false for a
 * Failure. Kind 4 hands the value on as it is. Kind 7 closes the feedback screen. The other kinds belong to their callers' screens.
 */
public final class UiCallback extends Lambda implements Function1, Observer {
    public final Object target;
    public final int kind;
    public final boolean flag;

    public UiCallback(Function1 callback) {
        this(callback, 0, false);
    }

    public UiCallback(int kind, Object target) {
        this(target, kind, false);
    }

    public UiCallback(Object target, int kind, boolean flag) {
        super(1);
        this.target = target;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onChanged(Object value) {
        invoke(value);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                ((Function1) target).invoke(value instanceof Success ? ((Success) value).data : Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                ((Function1) target).invoke(value);
                return Unit.INSTANCE;
            case 7:
                // The feedback was sent and its time stored: the feedback screen closes.
                FragmentNavigation.close((Fragment) target);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
