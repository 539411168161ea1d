/*
 * Dialog button handler that sends the user to this app's system settings page through
 * UiUtils.openAppSettings.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.DialogInterface;

import com.welvalio.childsafekit.util.UiUtils;

class ShareAuthoritiesCancelDialogListener implements DialogInterface.OnClickListener {
  final ShareWithAuthoritiesActivity activity;

  ShareAuthoritiesCancelDialogListener(ShareWithAuthoritiesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    UiUtils.openAppSettings(activity);
  }
}
