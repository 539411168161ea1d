package com.welvalio.childsafekit.wizard;

/**
 * Steps of the account activation, reported by its fragments to the host activity.
 */
public interface TextCallback {

    /**
     * An agent code was read.
     */
    void onText(String code);

    /**
     * Scanning the agent code with the camera was asked for.
     */
    void onCancel();
}
