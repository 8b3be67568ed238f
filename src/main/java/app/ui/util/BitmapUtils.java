/*
 * Decodes image files into downsampled RGB_565 bitmaps, turns them upright from the EXIF
 * orientation, and scales or center-crops them to a target size. decodeScaledBitmap and
 * decodeFittedBitmap each read the bounds, pick an inSampleSize, decode, and rotate through
 * rotateBitmap. decodeFittedBitmap then hands the bitmap to scaleBitmap, which goes to
 * cropBitmapCenter when one side already matches. Both scaling paths borrow the shared scaleMatrix
 * under the class lock and put it back afterwards. Replaced bitmaps are recycled through
 * recycleBitmap, which spares any bitmap still held by ObjectCache; rotateBitmap is the exception
 * and recycles its input directly.
 */
package app.ui.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.util.Log;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.Collection;
import java.util.Iterator;

public abstract class BitmapUtils {
    /**
     * One Matrix shared by all scale calls. A caller takes it and sets the field to null under the
     * class lock, so a concurrent caller finds null and allocates its own. The matrix is stored
     * back once createBitmap returns.
     */
    public static Matrix scaleMatrix = new Matrix();

    /**
     * Returns a bitmap exactly scaleWidth wide with the height kept in proportion, or null when
     * decoding fails or more than 8x upscaling would be needed; a scaleWidth of 0 throws
     * ArithmeticException in the sample-size division.
     */
    public static Bitmap decodeScaledBitmap(int scaleWidth, String origImagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(origImagePath, options);
        // This is integer division: a file 3000 px wide with scaleWidth 720 gives 4, so the decode
        // comes out about 750 px wide.
        int sampleSize = options.outWidth / scaleWidth;
        int rotation = readExifRotation(origImagePath);
        // A 90 or 270 degree rotation turns the stored height into the shown width, so the sample
        // size is taken from outHeight.
        if (rotation == 90 || rotation == 270) {
            sampleSize = options.outHeight / scaleWidth;
        }
        // A file narrower than the target gives 0, which is clamped to 1 so the file decodes at
        // full size.
        if (sampleSize <= 0) {
            sampleSize = 1;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        Bitmap bitmap = BitmapFactory.decodeFile(origImagePath, options);
        // Rotating first means the width read below is the upright width, which is what gets
        // compared with scaleWidth.
        if (rotation > 0) {
            bitmap = rotateBitmap(bitmap, rotation);
        }
        if (bitmap == null) {
            return bitmap;
        }
        // Scale to the target width, keeping the aspect ratio.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Log.d("BitmapUtil", "Jim, scaleBitmap, width: " + w + ", height: " + h);
        if (w != scaleWidth) {
            // For example, 750 px decoded for a 720 target gives 0.96; using the same factor on
            // both axes keeps the aspect ratio.
            float widthScale = (float) scaleWidth * 1.0F / (float) w;
            // Rather than upscale by more than 8x, the decoded bitmap is recycled and null is
            // returned.
            if (widthScale > 8.0F) {
                recycleBitmap(bitmap);
                return null;
            }
            Matrix matrix = null;
            synchronized (BitmapUtils.class) {
                matrix = scaleMatrix;
                scaleMatrix = null;
            }

            if (matrix == null) {
                matrix = new Matrix();
            }

            matrix.reset();
            Log.d("BitmapUtil", "Jim, scaleBitmap, widthScale: " + widthScale);
            matrix.setScale(widthScale, widthScale);
            Bitmap new_bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
            synchronized (BitmapUtils.class) {
                scaleMatrix = matrix;
            }

            if (new_bitmap != null) {
                // createBitmap may return the source object itself, and recycling it then would
                // destroy the result.
                if (new_bitmap != bitmap) {
                    recycleBitmap(bitmap);
                }

                Log.d("BitmapUtil", "Jim, scaleBitmap, after scale, width: " + new_bitmap.getWidth() + ", height: " + new_bitmap.getHeight());
                return new_bitmap;
            }
        }
        return bitmap;
    }

    /**
     * Decodes so that the result covers scaleWidth by scaleHeight, then scales and crops through
     * scaleBitmap. For 4000x3000 to 1000x1000, the sample sizes are 4 and 3, and the smaller one
     * decodes about 1333x1000; the height already matches, so the bitmap is center-cropped to
     * 1000x1000.
     */
    public static Bitmap decodeFittedBitmap(String origImagePath, int scaleWidth, int scaleHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(origImagePath, options);
        int widthSampleSize = options.outWidth / scaleWidth;
        int heightSampleSize = options.outHeight / scaleHeight;
        int rotation = readExifRotation(origImagePath);
        if (rotation == 90 || rotation == 270) {
            widthSampleSize = options.outHeight / scaleWidth;
            heightSampleSize = options.outWidth / scaleHeight;
        }
        // The smaller sample size keeps both sides at or above the target before scaling; a target
        // of 0 on either side throws in the divisions above.
        int sampleSize = Math.min(widthSampleSize, heightSampleSize);
        if (sampleSize <= 0) {
            sampleSize = 1;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        Bitmap bitmap = BitmapFactory.decodeFile(origImagePath, options);
        if (rotation > 0) {
            bitmap = rotateBitmap(bitmap, rotation);
        }
        return scaleBitmap(bitmap, scaleWidth, scaleHeight);
    }

    /**
     * Returns the input itself when it fits within both sizes. Otherwise it draws the centered
     * region into a new targetWidth by targetHeight bitmap of the same config and passes the input
     * to recycleBitmap.
     */
    public static Bitmap cropBitmapCenter(Bitmap bitmap, int targetWidth, int targetHeight) {
        if (bitmap == null) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Log.d("BitmapUtil", "antino, cropBitmap, width: " + w + ", height: " + h + "   ,  targetWidth = " + targetWidth + "  ,  targetHeight = " + targetHeight);
        if (!(w > targetWidth || h > targetHeight)) {
            return bitmap;
        }
        Rect src = new Rect();
        Rect dst = new Rect(0, 0, targetWidth, targetHeight);
        if (w > targetWidth) {
            // For w 1333 and target 1000, left is 166 and right is 1167, a strip centered on the
            // middle of the image.
            src.left = (w - targetWidth) / 2;
            src.right = w - src.left;
        } else {
            src.left = 0;
            src.right = w;
        }
        if (h > targetHeight) {
            src.top = (h - targetHeight) / 2;
            src.bottom = h - src.top;
        } else {
            src.top = 0;
            src.bottom = h;
        }
        Bitmap new_bitmap = Bitmap.createBitmap(targetWidth, targetHeight, bitmap.getConfig());
        Canvas canvas = new Canvas(new_bitmap);
        canvas.drawBitmap(bitmap, src, dst, null);
        recycleBitmap(bitmap);
        return new_bitmap;
    }

    /**
     * Maps the EXIF orientation tag to 0, 90, 180 or 270 degrees; mirrored orientations, a missing
     * tag and an IOException all give 0.
     */
    public static int readExifRotation(String origImagePath) {
        int degree = 0;

        try {
            String absoluteFilePath = origImagePath;
            if (origImagePath.startsWith("file://")) {
                absoluteFilePath = origImagePath.substring(7);
            }

            ExifInterface exif = new ExifInterface(absoluteFilePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                case ExifInterface.ORIENTATION_TRANSPOSE:
                case ExifInterface.ORIENTATION_TRANSVERSE:
                default:
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
            }
            return degree;
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * Recycles the bitmap unless it is null, already recycled, or the same object as a live value
     * in ObjectCache. The check is a linear scan by identity over every cache entry; null or
     * cleared soft references are passed over.
     */
    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            // A bitmap still held by the cache is not recycled.
            Iterator<SoftReference> it = ((Collection<SoftReference>) ObjectCache.getInstance().cache.values()).iterator();
            while (it.hasNext()) {
                SoftReference ref = it.next();
                Bitmap cached = null;
                if (ref != null) {
                    cached = (Bitmap) ref.get();

                }
                if (cached != null && bitmap == cached) {
                    return;
                }
            }
            bitmap.recycle();
        }
    }

    /**
     * Returns a new bitmap rotated by the given degrees and recycles the input. A null input, or a
     * rotation of 0 or less, returns the input untouched.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotation) {
        if (bitmap != null && rotation > 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate((float) rotation);
            Bitmap newbitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return newbitmap;
        } else {
            return bitmap;
        }
    }

    /**
     * Scales uniformly by the larger of the width and height ratios, so the result covers the
     * target box and may overshoot it on one side. For 2000x1000 to 500x500, the ratios are 0.25
     * and 0.5, so the scale is 0.5 and the result is 1000x500.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int scaleWidth, int scaleHeight) {
        if (bitmap == null) {
            return bitmap;
        } else {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            Log.d("BitmapUtil", "antino, 1：scaleBitmap, width: " + w + ", height: " + h + " , targetWidth = " + scaleWidth + " ,  targetHeight = " + scaleHeight);
            // If either side already equals its target, no scaling is done and the bitmap goes
            // straight to cropBitmapCenter.
            if (w != scaleWidth && h != scaleHeight) {
                float widthScale = (float) scaleWidth * 1.0F / (float) w;
                float heightScale = (float) scaleHeight * 1.0F / (float) h;
                float scale = 1.0F;
                if (widthScale < 1.0F && heightScale < 1.0F) {
                    scale = Math.max(widthScale, heightScale);
                } else if (widthScale > 1.0F && heightScale > 1.0F) {
                    scale = Math.max(widthScale, heightScale);
                } else {
                    scale = Math.max(widthScale, heightScale);
                }

                // Upscaling by more than 8x is refused: the input is recycled and null is
                // returned.
                if (scale > 8.0F) {
                    recycleBitmap(bitmap);
                    return null;
                } else {
                    Matrix matrix = null;
                    synchronized (BitmapUtils.class) {
                        matrix = scaleMatrix;
                        scaleMatrix = null;
                    }

                    if (matrix == null) {
                        matrix = new Matrix();
                    }

                    matrix.reset();
                    Log.d("BitmapUtil", "Jim, scaleBitmap, widthScale: " + scale + ", heightScale: " + scale);
                    matrix.setScale(scale, scale);
                    Bitmap new_bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
                    synchronized (BitmapUtils.class) {
                        scaleMatrix = matrix;
                    }

                    // On a null result the unscaled input is returned; the matrix has already been
                    // put back.
                    if (new_bitmap == null) {
                        return bitmap;
                    } else {
                        if (new_bitmap != bitmap) {
                            recycleBitmap(bitmap);
                        }

                        Log.d("BitmapUtil", "Jim, scaleBitmap, after scale, width: " + new_bitmap.getWidth() + ", height: " + new_bitmap.getHeight());
                        return new_bitmap;
                    }
                }
            } else {
                return cropBitmapCenter(bitmap, scaleWidth, scaleHeight);
            }
        }
    }
}
