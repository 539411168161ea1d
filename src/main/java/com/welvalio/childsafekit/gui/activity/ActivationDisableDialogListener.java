/*
 * Dialog button handler that opens the app's system settings page, using the activation screen as
 * the launching context, whichever button was pressed.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.DialogInterface;

import com.welvalio.childsafekit.util.UiUtils;

class ActivationDisableDialogListener implements DialogInterface.OnClickListener {
  final ActivationActivity activity;

  ActivationDisableDialogListener(ActivationActivity activityArg) {
    activity = activityArg;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    UiUtils.openAppSettings(activity);
  }
}
