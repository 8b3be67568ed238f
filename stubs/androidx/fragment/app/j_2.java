// Stand-in for androidx.fragment's DefaultSpecialEffectsController under its short name: only passed along, never read.
package androidx.fragment.app;

public class j_2 {
}
