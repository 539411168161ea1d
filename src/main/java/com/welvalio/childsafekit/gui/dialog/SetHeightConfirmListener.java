/*
 * Confirm-button listener for the height dialog: it reads both spinners and passes feet and inches
 * to the dialog's listener, when one is set.
 */
package com.welvalio.childsafekit.gui.dialog;

import android.content.DialogInterface;

class SetHeightConfirmListener implements DialogInterface.OnClickListener {
    final SetHeightDialog dialog;

    SetHeightConfirmListener(SetHeightDialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The spinner position itself is passed, not the item it shows.
        int selectedFeet = this.dialog.mSetHeightFeetSpinner.getSelectedItemPosition();
        int selectedInches = this.dialog.mSetHeightInchesSpinner.getSelectedItemPosition();
        SetHeightDialog.OnHeightSetListener listener = this.dialog.getListener();
        if (listener != null) {
            listener.onHeightSet(selectedFeet, selectedInches);
        }
    }
}
