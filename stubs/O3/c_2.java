package O3;

import java.io.File;

/**
 * Stand-in for kotlin-stdlib's kotlin.io.FilesKt under its R8 name: R(source, target) = source.copyTo(target).
 */
public final class c_2 {
    private c_2() {
    }

    public static File R(File source, File target) {
        return kotlin.io.FilesKt.copyTo(source, target, false, 8192);
    }
}
