/*
 * The static initializer fixes appearanceNone at 0 and queries four SDK extension versions,
 * discarding the results.
 */
package app.compat;

public abstract class ExtensionChecks {
    public static final int appearanceNone;

    static {
        appearanceNone = 0;
        PlatformVersions.extensionVersion30();
        PlatformVersions.extensionVersion31();
        PlatformVersions.extensionVersion33();
        PlatformVersions.adServicesVersion();
    }
}
