// Stand-in for kotlin-stdlib's SequencesKt under its R8 name: X(next, seed) is generateSequence(seed, next).
package Y3;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class f_2 {
    private f_2() {
    }

    public static Sequence X(Function1 nextFunction, Object seed) {
        return SequencesKt.generateSequence(seed, nextFunction);
    }
}
