package com.welvalio.childsafekit.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import timber.log.Timber;

/**
 * Tinted icons, and photos shrunk to a JPEG in the app's storage.
 */
public class IconUtils {

    /**
     * Longest side, in pixels, of a compressed photo.
     */
    private static final int MAX_IMAGE_SIZE = 1280;

    private static final int JPEG_QUALITY = 80;

    private IconUtils() {
    }

    /**
     * A copy of the drawable tinted with the colour resource; the shared drawable stays as it is.
     * Null if the drawable cannot be loaded.
     */
    public static Drawable getTintedDrawable(Context context, int drawableRes, int colorRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return null;
        }
        drawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes));
        return drawable;
    }

    /**
     * Writes the photo at the path, turned upright and shrunk to at most MAX_IMAGE_SIZE pixels on
     * its longest side, as a new JPEG in the app's private storage. The original is left alone.
     *
     * @return the new file, or null if the photo cannot be read or written.
     */
    public static File compressImage(Context context, String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            Timber.e("compressImage(%s) - not a readable image", path);
            return null;
        }

        // Decode at the largest power-of-two reduction that still covers the target size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        while (longest / (options.inSampleSize * 2) >= MAX_IMAGE_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            Timber.e("compressImage(%s) - decode failed", path);
            return null;
        }

        Matrix matrix = new Matrix();
        float scale = Math.min(1f, (float) MAX_IMAGE_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        matrix.postScale(scale, scale);
        // The JPEG written below carries no EXIF data, so the camera's rotation is applied here.
        matrix.postRotate(rotationDegrees(path));
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        File file = CameraFileProvider.createImageFile(context, 1);
        if (file == null) {
            return null;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            if (!result.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                file.delete();
                return null;
            }
            return file;
        } catch (IOException e) {
            Timber.e(e, "compressImage(%s)", path);
            file.delete();
            return null;
        } finally {
            if (result != bitmap) {
                result.recycle();
            }
            bitmap.recycle();
        }
    }

    private static int rotationDegrees(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
