/*
 * Handles the update button of the children-address dialog. It copies the validated street, city
 * and zip onto children living with the user, then queues the user's own address update.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.DialogInterface;

class UpdateChildAddressListener implements DialogInterface.OnClickListener {

    final EditUserActivity activity;
    final String street;
    final String city;
    final String zipCode;

    UpdateChildAddressListener(EditUserActivity activity, String street, String city,
                               String zipCode) {
        this.activity = activity;
        this.street = street;
        this.city = city;
        this.zipCode = zipCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.updateChildAddresses(street, city, zipCode);
        // submitAddress takes no city. It reads the city entry from the widget itself.
        activity.submitAddress(street, zipCode);
    }

}
