/*
 * A RuntimeException subtype whose only constructor passes a message and cause up.
 */
package app.util2;

public final class UtilRuntimeException extends RuntimeException {
    public UtilRuntimeException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
