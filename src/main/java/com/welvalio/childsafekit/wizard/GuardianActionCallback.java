package com.welvalio.childsafekit.wizard;

import com.welvalio.childsafekit.model.Guardian;

/**
 * Steps of the child and guardian profile wizards, reported by their fragments to the host
 * activity.
 */
public interface GuardianActionCallback {

    /**
     * The wizard step at the position is now shown.
     */
    void onPageChanged(int position);

    /**
     * The guardian is complete and can be saved.
     */
    void onGuardianAdded(Guardian guardian);

    /**
     * The first step of the guardian is filled in; the guardian goes on to the next step.
     */
    void onGuardianRemoved(Guardian guardian);
}
