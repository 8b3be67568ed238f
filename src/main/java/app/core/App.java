package app.core;

/**
 * App-wide state: isUnlock, when set, opens locked notebooks without asking for the password.
 */
public final class App {
    public static boolean isUnlock;

    private App() {
    }
}
