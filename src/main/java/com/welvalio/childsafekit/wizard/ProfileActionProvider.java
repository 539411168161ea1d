package com.welvalio.childsafekit.wizard;

import com.welvalio.childsafekit.gui.activity.CreateChildProfileActivity;

/**
 * A child profile wizard step that reports its state (step, validity and the profile so far).
 */
public interface ProfileActionProvider {

    CreateChildProfileActivity.WizardState getChildProfileAction();
}
