/*
 * Dialog button handler that opens the app's system settings through UiUtils.openAppSettings for
 * ShareWithGuardianActivity.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.DialogInterface;

import com.welvalio.childsafekit.util.UiUtils;

class ShareGuardianCancelListener implements DialogInterface.OnClickListener {
  final ShareWithGuardianActivity activity;

  ShareGuardianCancelListener(ShareWithGuardianActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    UiUtils.openAppSettings(activity);
  }
}
