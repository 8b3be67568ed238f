package app.compat;

import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;
import android.view.accessibility.AccessibilityEvent;

/**
 * SdkExtensions exists only from API level 30, so every method here that reads it must be called
 * only on such devices.
 */
public abstract class PlatformVersions {
    public static int adServicesVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static int extensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int extensionVersion31() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static int extensionVersion33() {
        return SdkExtensions.getExtensionVersion(33);
    }

    public static void setLightStatusBars(WindowInsetsController controller) {
        // The arguments are (appearance, mask), and only the bits in the mask change. Here both
        // are the one flag, so this sets that single flag and leaves the other appearance flags alone.
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void clearLightStatusBars(WindowInsetsController controller) {
        // A value of 0 with that flag as the mask clears only that flag.
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void setLightNavigationBars(WindowInsetsController controller) {
        // The same scheme for the navigation bars.
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void clearLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static AccessibilityEvent newAccessibilityEvent() {
        return new AccessibilityEvent();
    }
}
