package storage;

import android.Manifest;
import android.os.Environment;
import java.io.File;

/**
 * The app's storage roots and permission lists (app.storage.AppDirectories and F0.AppDirectories are this class
 * under the other names the code uses). MemoApplication sets the inner root (mInnerRootDir, also read as
 * innerRootDir) to the app's files directory; notes keep their media under {@code <root>/Note/data/...}.
 * The old app kept its data in {@code <external storage>/Memo}, with its .bak backups in its "backup" folder.
 */
public class AppDirectories {
    public static File mInnerRootDir;
    public static File innerRootDir;
    public static final String[] permissions = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
    public static final String[] recordAudioPermission = {Manifest.permission.RECORD_AUDIO};

    protected AppDirectories() {
    }

    public static void init(File root) {
        mInnerRootDir = root;
        innerRootDir = root;
    }

    /** The child path under parent; a leading "/" in child still means "under parent". */
    public static File resolve(File parent, String child) {
        return new File(parent, child);
    }

    public static File resolveChild(File parent, String child) {
        return resolve(parent, child);
    }

    public static File childDir(File parent, String child) {
        return resolve(parent, child);
    }

    /** 0: the old app's data folder. */
    public static File getLegacyDir(int kind) {
        return new File(Environment.getExternalStorageDirectory(), "Memo");
    }

    /** 5: the old app's backup folder (its .bak files). */
    public static File getDirectory(int kind) {
        return new File(getLegacyDir(0), "backup");
    }

    /** 6: this app's data folder, where the old app's data is copied to. */
    public static File getDir(int kind) {
        return resolve(mInnerRootDir, "/Note/");
    }
}
