/*
 * Saves the image file at path into shared device storage and reports the outcome as a
 * FileOperation. run reads the Context from contextHolder and takes the last "/"-separated piece
 * of the path as the file name. It then either decodes the file to a Bitmap and writes it as PNG
 * through MediaStore, or copies the raw file into DCIM/Camera. A missing bitmap or MediaStore row
 * and caught I/O errors leave the result false rather than throwing.
 */
package app.newnote.callbacks;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import app.image.StringUtils;
import app.lanvoro.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.result.FileOperation;
import app.util2.AppUtils;
import app.flow.UseCase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageSaver extends UseCase {
    public final String path;
    /**
     * Its element holds the Context, read once when run starts.
     */
    public final ObjectRef contextHolder;

    public ImageSaver(String str, ObjectRef objectRef) {
        this.path = str;
        this.contextHolder = objectRef;
    }

    @Override
    public final Object run(Object cont) {
        boolean z = false;
        Context context = (Context) contextHolder.element;
        Intrinsics.f(path, "path");
        // The file name is the last piece after splitting on "/"; for example, "/data/img/a.png"
        // gives "a.png".
        String fileName = (String) CollectionsKt.last(StringUtils.split(path, new String[]{"/"}));
        // Newer Android versions save through MediaStore, older ones copy the file into DCIM/Camera.
        if (Build.VERSION.SDK_INT > 29) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A full decode, not bounds only, because the pixels are compressed below; an
            // unreadable file gives a null bitmap, and the result stays false.
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap != null) {
                ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", fileName);
                // The MIME type is PNG whatever the source format, because the bitmap is
                // re-encoded as PNG below.
                contentValues.put("mime_type", "image/png");
                // A null Uri means no row was created, so nothing is written and the result stays
                // false.
                Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (insert != null) {
                    OutputStream outputStream = null;

                    try {
                        outputStream = contentResolver.openOutputStream(insert);
                        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                            throw new IOException("fuck");
                        }
                        // Set only after compress reports success; the finally block uses it to
                        // decide whether to delete the row.
                        z = true;
                    } catch (FileNotFoundException ignored) {
                        // saving failed, the result stays false
                    } catch (IOException ignored) {
                        // saving failed, the result stays false
                    } finally {
                        if (outputStream != null) {
                            try {
                                outputStream.flush();
                                outputStream.close();
                            } catch (IOException iOException) {
                                iOException.printStackTrace();
                            }
                        }
                        // The bitmap is recycled on every outcome, so it must not be used after
                        // this point.
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                        // A row that got no picture is removed again, so the gallery keeps no
                        // empty entry.
                        if (!z) {
                            contentResolver.delete(insert, null, null);
                        }
                    }
                }
            }
        } else {
            File dirAlbum = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            File camera = new File(dirAlbum, "Camera");
            File imgFile = new File(path);
            // On this route the original bytes are copied unchanged under their own name, with no
            // re-encoding.
            File destinationFile = new File(camera, fileName);

            try {
                FileInputStream inputStream = new FileInputStream(imgFile);
                try {
                    if (AppUtils.copyStreamToFile(inputStream, destinationFile)) {
                        z = true;
                    }
                } finally {
                    // The input stream is closed whether or not the copy succeeds; a failure on
                    // close is caught below like a copy failure.
                    inputStream.close();
                }
            } catch (IOException iOException) {
                // copying failed, the result stays false
            }
        }

        // A failure is also returned as a FileOperation, so callers check its flag instead of
        // catching exceptions.
        return new FileOperation(z);
    }
}
