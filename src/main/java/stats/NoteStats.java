package stats;

/**
 * Counts kept for the whole app.
 */
public final class NoteStats {
    // Size of the last full note list loaded, binned notes included.
    public static int noteCount;

    private NoteStats() {
    }
}
