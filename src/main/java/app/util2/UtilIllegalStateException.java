/*
 * An IllegalStateException subtype that passes a message, and optionally a cause, to its
 * superclass.
 */
package app.util2;

public final class UtilIllegalStateException extends IllegalStateException {
    public UtilIllegalStateException(final String s) {
        super(s);
    }

    public UtilIllegalStateException(final String s, final Throwable t) {
        super(s, t);
    }
}
