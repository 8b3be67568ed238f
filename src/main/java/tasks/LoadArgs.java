package tasks;

/**
 * The parameter of a use case that takes none.
 */
public final class LoadArgs {
}
