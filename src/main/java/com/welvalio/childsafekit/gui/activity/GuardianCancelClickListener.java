/*
 * Click handler that confirms before leaving guardian profile creation. The negative button only
 * closes the dialog. The positive button goes to GuardianExitConfirmListener, which finishes the
 * activity stored here.
 */
package com.welvalio.childsafekit.gui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.welvalio.childsafekit.R;

class GuardianCancelClickListener implements View.OnClickListener {
  /**
   * Read by GuardianExitConfirmListener through its parent reference.
   */
  final CreateGuardianProfileActivity activity;

  GuardianCancelClickListener(CreateGuardianProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    new AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.new_guardian_cancel_creating))
            .setMessage(activity.getString(R.string.new_child_progress_will_be_lost))
            .setNegativeButton(
                    activity.getString(R.string.misc_cancel),
                    null
            )
            .setPositiveButton(
                    activity.getString(R.string.misc_continue),
                    new GuardianExitConfirmListener(this)
            )
            .create()
            .show();
  }
}
