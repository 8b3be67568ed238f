package app.newnote.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Modes 0, 2 and any other value make the same call with a Context. Only mode 1 needs holder.a to
 * be an Activity and launches an intent with request code 1025. Every mode returns Unit.INSTANCE.
 */
public final class PermissionSettingsAction extends Lambda implements Q3.a_2 {
    public final R3.o_2 holder;
    public final ArrayList list;

    public final int mode;

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                I0.y_2.x((Context) holder.a, list);
                return Unit.INSTANCE;

            case 1:
                Activity a = (Activity) holder.a;
                I0.y_2.x(a, list);
                return Unit.INSTANCE;

            case 2:
                I0.y_2.x((Context) holder.a, list);
                return Unit.INSTANCE;

            default:
                I0.y_2.x((Context) holder.a, list);
                return Unit.INSTANCE;
        }
    }

    public PermissionSettingsAction(R3.o_2 holder, ArrayList list, int type) {
        super(0);

        this.mode = type;
        this.holder = holder;
        this.list = list;
    }
}
