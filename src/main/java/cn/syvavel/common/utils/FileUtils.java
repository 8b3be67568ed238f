/*
 * Copies one file's bytes into another and reports success as a boolean instead of throwing.
 * copyFile opens the source and hands the stream to writeStream, which recreates the target,
 * copies in 4096-byte chunks, then flushes, syncs and closes it. An IOException in either method
 * yields false; only copyFile logs it.
 */
package cn.syvavel.common.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Pattern;

public abstract class FileUtils {
    static {
        Pattern.compile("[\\w%+,./=_-]+");
    }

    public static boolean copyFile(File source, File target) {
        try {
            FileInputStream fileInputStream = new FileInputStream(source);
            try {
                return writeStream(fileInputStream, target);
            } finally {
                // Closing in finally releases the source even when writeStream returns false; an
                // IOException from close is caught below, logged, and turns the result into false.
                fileInputStream.close();
            }
        } catch (IOException e) {
            Log.i("NewNoteFragment", "" + e);
            return false;
        }
    }

    public static boolean writeStream(FileInputStream fileInputStream, File target) {
        try {
            // The target is deleted first, so an existing file is recreated from scratch rather
            // than written over in place.
            if (target.exists()) {
                target.delete();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[4096];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    // read returns -1 at end of stream; returning here still runs the finally
                    // block, so the output is flushed, synced and closed before true reaches the
                    // caller.
                    if (read < 0) {
                        return true;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
            } finally {
                fileOutputStream.flush();
                try {
                    // A failed sync is ignored, so the copy can still report true; close still
                    // runs after it.
                    fileOutputStream.getFD().sync();
                } catch (IOException ignored) {
                }
                fileOutputStream.close();
            }
        } catch (IOException e) {
            return false;
        }
    }
}
