/*
 * Holds one backup file name, and the Kotlin null check in the constructor rejects a null name.
 */
package app.memo.backup;

import kotlin.jvm.internal.Intrinsics;

public final class BackupFileName {
    public String fileName;

    public BackupFileName(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.fileName = fileName;
    }
}
