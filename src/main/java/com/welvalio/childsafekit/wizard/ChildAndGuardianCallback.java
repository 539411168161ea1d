package com.welvalio.childsafekit.wizard;

import com.welvalio.childsafekit.listener.ShareWithAuthoritiesAction;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.model.SharedChild;

import java.util.ArrayList;

/**
 * Steps of the share-with-authorities wizard, reported by its fragments to the host activity: the
 * share-with-authorities navigation role with its members.
 */
public interface ChildAndGuardianCallback extends ShareWithAuthoritiesAction {

    /**
     * The previewed profiles are to be sent.
     */
    void onRefresh();

    /**
     * The own children and shared profiles picked for sending.
     */
    void onChildrenAndGuardians(ArrayList<Child> children, ArrayList<SharedChild> shared);

    /**
     * The contact (email address or phone number) the profiles go to.
     */
    void onError(String contact);
}
