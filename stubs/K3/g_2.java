// Stand-in for kotlin-stdlib's kotlin.coroutines.jvm.internal.SuspendLambda under its short name: f is create (its
// arguments in the compiled order), g is invokeSuspend; invoke (create, then invokeSuspend) is the subclass's.
package K3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public abstract class g_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public g_2(Continuation completion) {
        super(2, completion);
    }

    public abstract Continuation f(Continuation completion, Object value);

    public abstract Object g(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return f(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return g(result);
    }
}
