/*
 * Click handler that asks for confirmation before leaving child profile creation. The negative
 * button only closes the dialog. The positive button hands control to ExitConfirmListener, which
 * finishes the activity stored here.
 */
package com.welvalio.childsafekit.gui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.welvalio.childsafekit.R;

class CancelChildProfileClickListener implements View.OnClickListener {
  /**
   * Read by ExitConfirmListener through its parent reference to finish the screen.
   */
  final CreateChildProfileActivity activity;

  CancelChildProfileClickListener(CreateChildProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    new AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.new_child_cancel_creating))
            .setMessage(activity.getString(R.string.new_child_progress_will_be_lost))
            .setNegativeButton(
                    activity.getString(R.string.misc_cancel),
                    null
            )
            .setPositiveButton(
                    activity.getString(R.string.misc_continue),
                    new ExitConfirmListener(this)
            )
            .create()
            .show();
  }
}
