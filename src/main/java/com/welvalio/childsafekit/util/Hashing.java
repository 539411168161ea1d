package com.welvalio.childsafekit.util;

import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import timber.log.Timber;

/**
 * Hashes the device id into the requestor sent with every request, and turns files into the
 * Base64 text the server exchanges and back.
 */
public class Hashing {

    /**
     * SHA-256 of the text, as lower-case hex.
     */
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The file's bytes as Base64 on one line, or null when it can't be read.
     */
    public static String encodeFile(File file) {
        try {
            return Base64.encodeToString(CameraFileProvider.readBytes(file), Base64.NO_WRAP);
        } catch (IOException e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Writes the decoded Base64 text to the file. Returns the file, or null when there is nothing
     * to write or writing fails.
     */
    public static File writeToFile(String base64, File file) {
        if (TextHelper.isBlank(base64)) {
            return null;
        }
        try {
            return CameraFileProvider.writeBytesToFile(Base64.decode(base64, Base64.NO_WRAP), file.getPath());
        } catch (IOException | IllegalArgumentException e) {
            Timber.e(e);
            return null;
        }
    }
}
