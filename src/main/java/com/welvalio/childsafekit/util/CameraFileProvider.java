package com.welvalio.childsafekit.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.support.v4.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import timber.log.Timber;

/**
 * The app's FileProvider (declared in the manifest), and the files it serves: photos, fingerprint
 * cards and PDFs. Storage type 1 is the app's private files directory, any other the cache.
 */
public class CameraFileProvider extends FileProvider {

    private static final String AUTHORITY_SUFFIX = ".fileprovider";

    private static File directory(Context context, int type) {
        File dir = type == 1 ? new File(context.getFilesDir(), "images") : context.getCacheDir();
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }

    /**
     * A new unique file name (without extension).
     */
    public static String generateFileName() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + "_" + UUID.randomUUID();
    }

    /**
     * Creates the file name + extension in the storage of the given type, or returns null.
     */
    public static File createFile(Context context, String name, String extension, int type) {
        File dir = directory(context, type);
        if (dir == null) {
            return null;
        }
        File file = new File(dir, name + extension);
        try {
            return file.exists() || file.createNewFile() ? file : null;
        } catch (IOException e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * A new, empty JPEG file for the camera to write into.
     */
    public static File createImageFile(Context context, int type) {
        return createFile(context, generateFileName(), ".jpg", type);
    }

    /**
     * The sub-directory of the cache that holds generated PDFs.
     */
    public static String getCacheDirectory() {
        return "pdf";
    }

    /**
     * A new temporary file with the extension in the named sub-directory of the storage.
     */
    public static File createTempFile(Context context, String directory, String extension, int type) {
        File dir = directory(context, type);
        if (dir == null) {
            return null;
        }
        File sub = new File(dir, directory);
        if (!sub.exists() && !sub.mkdirs()) {
            return null;
        }
        try {
            return File.createTempFile(generateFileName(), extension, sub);
        } catch (IOException e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * The path of a new photo file in the storage, or null.
     */
    public static String getPhotoPath(Context context, int type) {
        File file = createImageFile(context, type);
        return file == null ? null : file.getAbsolutePath();
    }

    /**
     * A content URI that other apps (camera, viewers) may write to or read.
     */
    public static Uri getUriForFile(Context context, File file) {
        return getUriForFile(context, context.getPackageName() + AUTHORITY_SUFFIX, file);
    }

    /**
     * A local path for a picked image: a file URI's own path, or a copy of the content in the
     * app's storage.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            Timber.e(e);
        }
        String extension = name != null && name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')) : ".jpg";
        File file = createFile(context, generateFileName(), extension, 1);
        if (file == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            copy(in, out);
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            Timber.e(e);
            return null;
        }
    }

    public static byte[] readBytes(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toByteArray();
        }
    }

    /**
     * Writes the bytes to the path and returns its file.
     */
    public static File writeBytesToFile(byte[] bytes, String path) throws IOException {
        File file = new File(path);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
