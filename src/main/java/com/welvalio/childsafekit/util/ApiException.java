package com.welvalio.childsafekit.util;

/**
 * A failed server request, with the server's or the app's message.
 */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
