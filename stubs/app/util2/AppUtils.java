package app.util2;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import app.clicks.CancelClickListener;
import app.dialog.MessageDialogBuilder;
import app.lanvoro.NullChecks;
import app.strings.StringUtils;
import app.ui.util.DialogCallbackListener;

import cn.syvavel.memo.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.jvm.functions.Function0;

/**
 * TEMPORARY build scaffold, not a stand-in: the app's own helpers of src/main/java/app/util2/AppUtils.java, copied as
 * they stand (readAssetText takes any Activity here) so their callers build before SplashActivity, which the whole
 * class needs, does. Delete this file and add app/util2/AppUtils.java to sources.list when SplashActivity joins it.
 */
public final class AppUtils {

    /**
     * The negative button only closes the dialog; the positive button hands agreement to the
     * callback.
     */
    public static void showRationaleDialog(Context context, String rationaleText, Function0 callback) {
        NullChecks.checkParameter(context, "<this>");
        NullChecks.checkParameter(rationaleText, "rational");
        MessageDialogBuilder builder = new MessageDialogBuilder(context);
        builder.setTitle(R.string.brc_permission_rationale_title);
        builder.message = rationaleText;
        builder.setNegativeButton(R.string.brc_permission_rationale_close, new CancelClickListener());
        builder.setPositiveButton(R.string.brc_permission_rationale_agree, new DialogCallbackListener(callback));
        builder.show2();
    }

    /**
     * The message is formatted only when the check fails, so passing checks pay no formatting
     * cost.
     */
    public static void checkState(String message, Object[] objs, final boolean expression) {
        if (!expression) {
            throw new IllegalStateException(String.format(message, objs));
        }
    }

    /**
     * Any existing file is deleted first so the copy never appends to old contents. The input
     * stream is left open for the caller.
     */
    public static boolean copyStreamToFile(FileInputStream inputStream, File file) {
        try {
            if (file.exists()) {
                file.delete();
            }
            final FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                final byte[] array = new byte[4096];
                int read = inputStream.read(array);
                while (read >= 0) {
                    fileOutputStream.write(array, 0, read);
                    read = inputStream.read(array);
                }
                // This true is returned only if flush and close in the finally block also succeed.
                // An IOException from them turns the result into false.
                return true;
            } finally {
                fileOutputStream.flush();
                Log.i("backup", "okkkkkkkkk");
                try {
                    // Forces the bytes to storage before closing. A sync failure is only logged
                    // and does not change the result.
                    fileOutputStream.getFD().sync();
                } catch (IOException ex) {
                    Log.i("backup", "23232");
                }
                fileOutputStream.close();
            }
        } catch (IOException ex2) {
            Log.i("backup", "sdfsfdsfsdf");
            return false;
        }
    }

    /**
     * Returns the _data value of the first matching row, or null when nothing matches or the query
     * fails. Errors are logged, not thrown, and the cursor is always closed.
     */
    public static String getDataColumn(final Context context, final Uri uri, final String selection, final String[] selectionArgs) {
        Cursor query = null;
        final String[] projection = { "_data" };
        String string = null;
        try {
            query = context.getContentResolver().query(uri, projection, selection, selectionArgs, (String)null);
            Log.i("test", "getDataColumn1111");
            if (query != null && query.moveToFirst()) {
                Log.i("test", "getDataColumn2222");
                final int columnIndexOrThrow = query.getColumnIndexOrThrow(projection[0]);
                string = query.getString(columnIndexOrThrow);
            }
            Log.i("test", "getDataColumn333");
        }
        catch (Exception ex) {
            Log.i("test", "getDataColumn" + ex.getMessage());
        }
        finally {
            if (query != null) {
                query.close();
            }
        }
        Log.i("test", "getDataColumn5555");
        return string;
    }

    public static final String getCameraDirectory(final Context context) {
        String str;
        // From API 29 the folder is Media under the app-specific external files directory; older
        // versions use the shared DCIM/Camera folder. The folder is created if absent.
        if (Build.VERSION.SDK_INT >= 29) {
            str = StringUtils.appendAll(new StringBuilder().append(context.getExternalFilesDir("")), File.separator, "Media");
        }
        else {
            str = Environment.getExternalStorageDirectory() + File.separator + "DCIM" + File.separator + "Camera";
        }
        final File file = new File(str);
        if (!file.exists()) {
            file.mkdirs();
        }
        return str;
    }

    public static String getStringByName(final Context context, final String str) {
        NullChecks.checkParameter(str, "resName");
        final String string = context.getResources().getString(context.getResources().getIdentifier(str, "string", context.getPackageName()));
        NullChecks.checkExpression(string, "getString(...)");
        return string;
    }

    /**
     * The loop has no normal exit and ends only through an exception. The text read by then, with
     * line breaks removed, is returned.
     */
    public static String readAssetText(final Activity splashActivity, final String str) {
        String string = "";
        try {
            final InputStream open = splashActivity.getResources().getAssets().open(str);
            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open));
            while (true) {
                final String line = bufferedReader.readLine();
                NullChecks.checkNotNull(line);
                string = string + line;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return string;
        }
    }

    public static void showToast(final Context context, final int n) {
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, n, 0).show();
    }
}
