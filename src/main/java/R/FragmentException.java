package R;

import androidx.fragment.app.u_2;

public final class FragmentException extends RuntimeException {

    public final u_2 fragment;

    /**
     * The string becomes the exception message, and the fragment is kept for handlers.
     */
    public FragmentException(u_2 fragment, String string) {
        super(string);
        R3.h_2.f(fragment, "fragment");
        this.fragment = fragment;
    }
}
