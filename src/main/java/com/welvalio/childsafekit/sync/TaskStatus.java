package com.welvalio.childsafekit.sync;

/**
 * Status of a queued task, posted on the event bus. Code 0 means started; any other code means the
 * task has ended.
 */
public class TaskStatus {

    private int code;

    public TaskStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
