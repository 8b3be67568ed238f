package core;

import kotlin.jvm.functions.Function0;

/** A lazily made value under the name some files use: see lazy.LazyValue. */
public final class LazyValue extends lazy.LazyValue {
    public LazyValue(Function0 initializer) {
        super(initializer);
    }
}
