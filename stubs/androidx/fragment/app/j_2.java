// Stand-in for androidx.fragment's DefaultSpecialEffectsController under its R8 name: only passed along, never read.
package androidx.fragment.app;

public class j_2 {
}
