package app.collections;

import java.util.Set;

/**
 * Stand-in for kotlin-stdlib's EmptySet under a renamed name.
 */
public final class EmptySetHolder {
    public static final Set EMPTY = kotlin.collections.SetsKt.emptySet();

    private EmptySetHolder() {
    }
}
