/*
 * Handles the skip button of the children-address dialog. It unmarks every child as living with
 * the user, then submits the street and zip captured at validation.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.DialogInterface;

class SkipChildUpdateListener implements DialogInterface.OnClickListener {

    final EditUserActivity activity;
    final String street;
    final String zipCode;

    SkipChildUpdateListener(EditUserActivity activity, String street, String zipCode) {
        this.activity = activity;
        this.street = street;
        this.zipCode = zipCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The flags are cleared before the address job is queued.
        activity.clearChildFlags();
        activity.submitAddress(street, zipCode);
    }

}
