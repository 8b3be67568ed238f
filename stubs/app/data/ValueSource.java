package app.data;

/**
 * Stand-in for a renamed library supplier (javax.inject Provider's get, R8's obtain).
 */
public interface ValueSource {
    Object obtain();
}
