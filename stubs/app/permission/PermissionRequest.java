package app.permission;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.prompt.DialogMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the XXPermissions library (com.github.getActivity:XXPermissions, served from JitPack
 * only): a request for permissions with an explaining dialog before the system asks. Permissions
 * already held are answered at once; the others are asked for through a headless fragment
 * (RequestMultiplePermissions, or the all-files-access settings screen for MANAGE_EXTERNAL_STORAGE)
 * and the callback gets the granted ones (f) and the refused ones (c).
 */
public final class PermissionRequest {
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    public final Context context;
    public final List<String> permissions = new ArrayList<>();
    public DialogMessage message;

    public PermissionRequest(Context context) {
        this.context = context;
    }

    public PermissionRequest addPermission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public void request(p2.e callback) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.f(new ArrayList<>(permissions), true);
            return;
        }
        FragmentActivity activity = findActivity(context);
        Runnable ask = () -> activity.getSupportFragmentManager().beginTransaction()
                .add(new RequestFragment(new ArrayList<>(permissions), denied, callback), null).commitAllowingStateLoss();
        if (message != null) {
            message.show(activity, ask, () -> callback.c(denied, false));
        } else {
            ask.run();
        }
    }

    public static boolean isGranted(Context context, String permission) {
        if (MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= 30) {
                // What Environment.isExternalStorageManager asks: the app-op, or the permission when
                // the op is left at its default.
                int mode = context.getSystemService(AppOpsManager.class).unsafeCheckOpNoThrow(
                        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.getPackageName());
                return mode == AppOpsManager.MODE_DEFAULT
                        ? ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
                        : mode == AppOpsManager.MODE_ALLOWED;
            }
            return isGranted(context, "android.permission.READ_EXTERNAL_STORAGE")
                    && isGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE");
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Opens the app's page in the system settings (the all-files-access page for
     * MANAGE_EXTERNAL_STORAGE), where refused permissions can be granted.
     */
    public static void handleDenied(Context context, List permissions) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= 30 && permissions != null && permissions.contains(MANAGE_EXTERNAL_STORAGE)) {
            intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        }
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static FragmentActivity findActivity(Context context) {
        while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (FragmentActivity) context;
    }

    /**
     * Asks for the missing permissions once it is added, reports and removes itself.
     */
    public static final class RequestFragment extends Fragment {
        public ArrayList<String> requested;
        public ArrayList<String> missing;
        public p2.e callback;
        public ActivityResultLauncher<String[]> permissionLauncher;
        public ActivityResultLauncher<Intent> settingsLauncher;

        public RequestFragment() {
        }

        public RequestFragment(ArrayList<String> requested, ArrayList<String> missing, p2.e callback) {
            this.requested = requested;
            this.missing = missing;
            this.callback = callback;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
            settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onResult(null));
        }

        @Override
        public void onStart() {
            super.onStart();
            if (callback == null || missing == null) {
                return;
            }
            ArrayList<String> runtime = new ArrayList<>(missing);
            // On API 30 and up, a missing all-files access opens only its settings screen, and the
            // other missing runtime permissions are never asked for. They come back in the
            // callback as denied unless they were already held, and, since their rationale check
            // then gives false, they can set the never flag. XXPermissions instead goes on to ask
            // for the runtime permissions after the special one.
            if (Build.VERSION.SDK_INT >= 30 && runtime.remove(MANAGE_EXTERNAL_STORAGE)) {
                settingsLauncher.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.fromParts("package", requireContext().getPackageName(), null)));
            } else {
                permissionLauncher.launch(runtime.toArray(new String[0]));
            }
            missing = null;
        }

        public void onResult(Map<String, Boolean> ignored) {
            ArrayList<String> granted = new ArrayList<>();
            ArrayList<String> denied = new ArrayList<>();
            boolean never = false;
            for (String permission : requested) {
                if (isGranted(requireContext(), permission)) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    never |= !MANAGE_EXTERNAL_STORAGE.equals(permission)
                            && !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission);
                }
            }
            p2.e result = callback;
            callback = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) {
                result.f(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                result.c(denied, never);
            }
        }
    }
}
