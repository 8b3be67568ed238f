/*
 * Two shared function objects that fill navigation animation resource ids into the builder they
 * receive, each returning Unit. FORWARD (mode 0) sets all four slots to the forward enter and exit
 * pair. BACKWARD (any other mode) sets only slots a and d to the back pair and leaves b and c as
 * the builder already had them.
 */
package app.launch;

import W.d_2;
import cn.syvavel.memo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EnterExitAnim extends Lambda implements Function1 {
    public static final EnterExitAnim BACKWARD;
    public static final EnterExitAnim FORWARD;
    public final int mode;

    static {
        // The arity of 1 matches the single builder argument that invoke takes.
        FORWARD = new EnterExitAnim(1, 0);
        BACKWARD = new EnterExitAnim(1, 1);
    }

    public EnterExitAnim(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                d_2 animBuilder = (d_2) obj;
                Intrinsics.checkNotNullParameter(animBuilder, "$this$anim");
                animBuilder.a = R.anim.nav_enter;
                animBuilder.b = R.anim.nav_exit;
                animBuilder.c = R.anim.nav_enter;
                animBuilder.d = R.anim.nav_exit;
                return Unit.INSTANCE;
            default:
                d_2 animBuilder2 = (d_2) obj;
                Intrinsics.checkNotNullParameter(animBuilder2, "$this$anim");
                animBuilder2.a = R.anim.nav_back_enter;
                animBuilder2.d = R.anim.nav_back_exit;
                return Unit.INSTANCE;
        }
    }
}
