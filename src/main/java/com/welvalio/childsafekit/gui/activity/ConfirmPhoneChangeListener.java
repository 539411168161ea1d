/*
 * Handles the confirm button of the phone-change warning dialog, sending the already validated
 * user record to a background update job.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.DialogInterface;

import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.sync.UpdateUserTask;

class ConfirmPhoneChangeListener implements DialogInterface.OnClickListener {

    final EditUserActivity activity;
    final LeadUser userInfo;

    ConfirmPhoneChangeListener(EditUserActivity activity, LeadUser user) {
        this.activity = activity;
        userInfo = user;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The job runs through the activity's injected job manager; its progress reaches the
        // activity as UpdateUserEvent events.
        activity.dispatcher.addJobInBackground(new UpdateUserTask(userInfo));
    }

}
