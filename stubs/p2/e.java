package p2;

import java.util.ArrayList;

/**
 * Stand-in for the permission library's request callback (XXPermissions' OnPermissionCallback) under
 * the short name the code uses: c = onDenied(denied permissions, never = some are refused for good),
 * f = onGranted(granted permissions, all = every requested one is granted).
 */
public interface e {
    void c(ArrayList permissions, boolean never);

    void f(ArrayList permissions, boolean all);
}
