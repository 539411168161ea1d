/*
 * Dialog button handler that finishes the given EditGuardianActivity with RESULT_OK, whichever
 * button it is attached to.
 */
package com.welvalio.childsafekit.gui.activity;

import android.app.Activity;
import android.content.DialogInterface;

class EditGuardianFinishClickListener implements DialogInterface.OnClickListener {

    final EditGuardianActivity activity;

    EditGuardianFinishClickListener(EditGuardianActivity editGuardianActivity) {
        this.activity = editGuardianActivity;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        // Return a successful result to the parent
        activity.setResult(Activity.RESULT_OK);
        // setResult comes first, since the result must be set before finish for the caller to
        // receive it.
        activity.finish();

    }
}
