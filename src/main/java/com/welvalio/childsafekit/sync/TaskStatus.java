package com.welvalio.childsafekit.sync;

public class TaskStatus {
    /**
     * throw null raises NullPointerException, so every call fails.
     */
    public int getCode() {
        throw null;
    }
}
