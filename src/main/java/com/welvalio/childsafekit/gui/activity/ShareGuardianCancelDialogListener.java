/*
 * Click handler that confirms before leaving the guardian sharing screen. The negative button only
 * closes the dialog. The positive button goes to CancelGuardianExitListener, which finishes the
 * activity stored here.
 */
package com.welvalio.childsafekit.gui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.welvalio.childsafekit.R;

class ShareGuardianCancelDialogListener implements View.OnClickListener {
  /**
   * Read by CancelGuardianExitListener through its parent reference.
   */
  final ShareWithGuardianActivity activity;

  ShareGuardianCancelDialogListener(ShareWithGuardianActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    new AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.share_with_guardian_cancel))
            .setMessage(activity.getString(R.string.new_child_progress_will_be_lost))
            .setNegativeButton(
                    activity.getString(R.string.misc_cancel),
                    null
            )
            .setPositiveButton(
                    activity.getString(R.string.misc_continue),
                    new CancelGuardianExitListener(this)
            )
            .create()
            .show();
  }
}
