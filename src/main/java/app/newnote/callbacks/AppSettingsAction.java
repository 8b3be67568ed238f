package app.newnote.callbacks;

import android.content.Context;

import app.lanvoro.LambdaBase;
import app.permission.PermissionRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Runs when a permission the note screen asked for was refused: opens the app's page in the system
 * settings, where it can be granted. Kind 1 is the calendar, kind 2 the microphone.
 */
public final class AppSettingsAction extends LambdaBase implements Function0 {
    public final int kind;
    public final Context context;

    public AppSettingsAction(R3.o_2 holder, int kind) {
        super(0);
        this.kind = kind;
        this.context = (Context) holder.a;
    }

    public AppSettingsAction(Ref.ObjectRef holder, int kind) {
        super(0);
        this.kind = kind;
        this.context = (Context) holder.element;
    }

    @Override
    public final Object invoke() {
        PermissionRequest.handleDenied(this.context, null);
        return Unit.INSTANCE;
    }
}
