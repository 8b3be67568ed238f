package app.action;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback of a notes load; kind 4 stops the spinner of the SmartRefreshLayout held in ref once
 * the load has ended, whatever its outcome.
 */
public final class RefreshAction extends Lambda implements Function1 {
    public final R3.o_2 ref;
    public final int kind;

    public RefreshAction(R3.o_2 ref, int kind) {
        super(1);
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object loaded) {
        ((SmartRefreshLayout) ref.a).finishRefresh();
        return Unit.INSTANCE;
    }
}
