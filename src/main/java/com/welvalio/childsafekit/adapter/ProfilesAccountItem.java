/*
 * Stands for the account row in the profile list; view type 0 makes ProfilesAdapter inflate the
 * account-not-activated layout.
 */
package com.welvalio.childsafekit.adapter;

class ProfilesAccountItem implements ProfilesAdapter.ProfilesItemType {

    final ProfilesAdapter profiles;

    ProfilesAccountItem(ProfilesAdapter profiles) {
        this.profiles = profiles;
    }

    @Override
    public int getViewType() {
        return 0;
    }

}
