package E3;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Stand-in for kotlin-stdlib's kotlin.SynchronizedLazyImpl under its R8 name (getValue is a); hands on to LazyKt.lazy. */
public final class f_2 {
    private final kotlin.Lazy lazy;

    public f_2(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public Object a() {
        return lazy.getValue();
    }
}
