// Stand-in for androidx.core's BuildCompat class state under its renamed name: version is the platform SDK level,
// read only to load the class.
package app.compat;

import android.os.Build;

public final class SdkInfo {
    public static final int version = Build.VERSION.SDK_INT;
}
