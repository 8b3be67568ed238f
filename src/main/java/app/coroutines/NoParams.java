package app.coroutines;

/**
 * The parameter of a use case that takes none.
 */
public final class NoParams {
}
