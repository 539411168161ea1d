package com.welvalio.childsafekit.wizard;

import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.model.Guardian;

import java.util.List;

/**
 * Steps of the share-with-guardian wizard, as its fragments report them to the host activity.
 */
public interface ProfileCallback {

    /**
     * The guardian to share with was picked.
     */
    void onProfileSelected(Guardian guardian);

    /**
     * The guardian's name and mobile phone (digits only) were confirmed.
     */
    void onCredentialsEntered(String name, String phone);

    /**
     * The children to share were picked.
     */
    void onChildrenLoaded(List<Child> children);

    /**
     * The previewed profiles are to be sent.
     */
    void onLoaded();
}
