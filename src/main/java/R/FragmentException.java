/*
 * Unchecked exception that carries a message plus the Fragment it concerns, kept in a public final
 * field for handlers to read.
 */
package R;

import androidx.fragment.app.Fragment;

public final class FragmentException extends RuntimeException {

    public final Fragment fragment;

    public FragmentException(Fragment fragment, String string) {
        super(string);
        R3.h_2.f(fragment, "fragment");
        this.fragment = fragment;
    }
}
