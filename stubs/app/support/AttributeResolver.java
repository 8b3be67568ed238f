package app.support;

import java.io.Closeable;

/**
 * Stand-in for kotlin-stdlib's CloseableKt.closeFinally under a renamed name (the close of a use
 * block): hands on to it.
 */
public final class AttributeResolver {
    private AttributeResolver() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
