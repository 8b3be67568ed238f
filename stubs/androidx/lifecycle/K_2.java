// Stand-in for lifecycle's SavedStateHandlesVM (a ViewModel, not in lifecycle 2.3.1) under its R8 name K_2.
package androidx.lifecycle;

public final class K_2 extends L_2 {
}
