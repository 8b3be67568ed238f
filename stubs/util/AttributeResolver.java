// Stand-in for Material's com.google.android.material.color.MaterialColors under its renamed name: resolveColor
// hands on to MaterialColors.getColor(View, int). hasPermission is the app's own storage-permission check kept here.
package util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import android.view.View;

import com.google.android.material.color.MaterialColors;

public final class AttributeResolver {
    /** The app's own check: may it read and write the shared storage (the old backup folder)? */
    public static boolean hasPermission(Context context) {
        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static int resolveColor(View view, int colorAttr) {
        return MaterialColors.getColor(view, colorAttr);
    }
}
