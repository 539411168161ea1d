/*
 * Dialog button handler that sends any button press to the activation screen's normal back
 * handling, so the choice behaves like pressing Back.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.DialogInterface;

class ActivationBackDialogListener implements DialogInterface.OnClickListener {
  final ActivationActivity activity;

  ActivationBackDialogListener(ActivationActivity activityArg) {
    activity = activityArg;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onBackPressed();
  }
}
