package analytics;

/**
 * Analytics flags: reportBootFolder is set until the notebooks count has been reported once.
 */
public final class AttributeResolver {
    public static boolean reportBootFolder = true;

    private AttributeResolver() {
    }
}
