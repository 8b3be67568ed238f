package app.data;

/**
 * Stand-in for a renamed library supplier (javax.inject Provider's get, its short name obtain).
 */
public interface ValueSource {
    Object obtain();
}
