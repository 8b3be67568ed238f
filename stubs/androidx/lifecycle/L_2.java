// Stand-in for androidx.lifecycle.ViewModel under its R8 name L_2.
package androidx.lifecycle;

public class L_2 extends ViewModel {
}
