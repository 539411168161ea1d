/*
 * Dialog button handler that calls ShareWithGuardianActivity.onBackPressed, so it behaves like the
 * back key.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.DialogInterface;

class ShareGuardianBackListener implements DialogInterface.OnClickListener {
  final ShareWithGuardianActivity activity;

  ShareGuardianBackListener(ShareWithGuardianActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onBackPressed();
  }
}
