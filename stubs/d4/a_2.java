// Stand-in for kotlinx-coroutines' kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot under its short name d4.a_2;
// b is the NULL symbol (kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL) that stands for a stored null.
package d4;

import Q0.n_2;

public abstract class a_2 {
    public static final n_2 b = new n_2("NULL");
}
