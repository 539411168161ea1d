package com.welvalio.childsafekit.wizard;

import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.model.Guardian;

import java.util.List;

/**
 * Steps of the share-with-guardian wizard, as the host activity receives them.
 */
public interface ShareGuardianListener extends ProfileCallback {

    /**
     * The preview is shown and the profiles can be sent.
     */
    void onLoaded();

    /**
     * The guardian to share with was picked.
     */
    void onProfileSelected(Guardian guardian);

    /**
     * The guardian's name and mobile phone (digits only) were confirmed.
     */
    void onCredentialsEntered(String email, String pin);

    /**
     * The children to share were picked.
     */
    void onChildrenLoaded(List<Child> children);
}
