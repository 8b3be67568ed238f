// Stand-in for androidx.core's PaintCompat class state under its renamed name: level is the SDK level it reads,
// here the platform's.
package paint;

import android.os.Build;

public final class PaintState {
    public static final int level = Build.VERSION.SDK_INT;
}
