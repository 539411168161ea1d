package com.welvalio.childsafekit.wizard;

import com.welvalio.childsafekit.listener.ShareAppNavigationListener;
import com.welvalio.childsafekit.model.Contact;
import com.welvalio.childsafekit.model.StringPair;

import java.util.List;

/**
 * Contact picking steps, reported by the share-via, contacts and details fragments to the host
 * activity: the share-the-app navigation role with its members.
 */
public interface ContactCallback extends ShareAppNavigationListener {

    /**
     * One contact's details were entered or confirmed.
     */
    void onContactLoaded(Contact contact);

    /**
     * Contacts (name, phone) were picked from the device's contact list.
     */
    void onContactsLoaded(List<StringPair> contacts);

    /**
     * Picking from the device's contacts was asked for.
     */
    void onEmpty();

    /**
     * A phone number was typed in (digits only).
     */
    void onQueryChanged(String query);
}
