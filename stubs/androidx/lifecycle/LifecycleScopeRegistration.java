// Stand-in for lifecycle-runtime-ktx's LifecycleCoroutineScopeImpl.register() block (the coroutine that adds the scope
// as the lifecycle's observer, or cancels it when the lifecycle is already destroyed), and the lifecycle's stored scope
// (Lifecycle.mInternalScopeRef, package-private, read here from its own package).
package androidx.lifecycle;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;

public final class LifecycleScopeRegistration implements Function2 {
    private final LifecycleCoroutineScopeImpl scope;

    public LifecycleScopeRegistration(LifecycleCoroutineScopeImpl scope, Object continuation) {
        this.scope = scope;
    }

    public static AtomicReference<Object> scopeRef(Lifecycle lifecycle) {
        return lifecycle.mInternalScopeRef;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        if (scope.getLifecycle$lifecycle_runtime_ktx_release().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            scope.getLifecycle$lifecycle_runtime_ktx_release().addObserver(scope);
        } else {
            JobKt.cancel(scope.getCoroutineContext(), null);
        }
        return Unit.INSTANCE;
    }
}
