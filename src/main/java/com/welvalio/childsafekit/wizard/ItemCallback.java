package com.welvalio.childsafekit.wizard;

import com.welvalio.childsafekit.model.LeadUser;

/**
 * Steps of the sign-up wizard, reported by its fragments to the host activity.
 */
public interface ItemCallback {

    /**
     * The user's information step is filled in; the user goes on to the next step.
     */
    void onItemSelected(LeadUser user);

    /**
     * The sign-up is finished and the wizard is left.
     */
    void onDismiss();
}
