package com.welvalio.childsafekit.wizard;

/**
 * Choices on the settings screens, reported by their fragments to the host activity.
 */
public interface ProgressCallback {

    /**
     * A setting to change was picked: 1 weight unit, 2 height unit, 3 language, with the text
     * currently shown for it.
     */
    void onStepResult(int stepType, String textToPass);

    /**
     * The legal information was asked for.
     */
    void onLegalSelected();

    /**
     * Editing the user's information was asked for.
     */
    void onCancelled();

    /**
     * Editing the user's address was asked for.
     */
    void onComplete();

    /**
     * The account settings were asked for.
     */
    void onError();
}
