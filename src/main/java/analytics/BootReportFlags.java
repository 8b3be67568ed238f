package analytics;

/**
 * Analytics flags: reportBootFolder / reportBootNote are set until the notebooks / notes count has been reported
 * once.
 */
public final class BootReportFlags {
    public static boolean reportBootFolder = true;
    public static boolean reportBootNote = true;

    private BootReportFlags() {
    }
}
