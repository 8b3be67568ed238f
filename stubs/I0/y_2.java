package I0;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for the permission library's settings opener (XXPermissions.startPermissionActivity)
 * under its short name: hands on to app.permission.PermissionRequest.handleDenied.
 */
public final class y_2 {
    private y_2() {
    }

    public static void x(Context context, List permissions) {
        app.permission.PermissionRequest.handleDenied(context, permissions);
    }
}
