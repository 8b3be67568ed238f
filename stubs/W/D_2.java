// Stand-in for androidx.navigation's NavOptionsBuilder (navigation-runtime-ktx) under its short name: a(block) is
// anim { block }, a the AnimBuilder, b launchSingleTop, c popUpTo (-1: none), d popUpTo's inclusive.
package W;

import kotlin.jvm.functions.Function1;

public final class D_2 {
    public final V1.q_2 a = new d_2();
    public boolean b;
    public int c = -1;
    public boolean d;

    public void a(Function1 animBuilder) {
        animBuilder.invoke(a);
    }
}
