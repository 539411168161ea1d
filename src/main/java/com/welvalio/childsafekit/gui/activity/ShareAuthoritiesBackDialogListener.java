/*
 * Dialog button handler that routes the click to ShareWithAuthoritiesActivity.onBackPressed, so it
 * behaves exactly like the back key.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.DialogInterface;

class ShareAuthoritiesBackDialogListener implements DialogInterface.OnClickListener {
  final ShareWithAuthoritiesActivity activity;

  ShareAuthoritiesBackDialogListener(ShareWithAuthoritiesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onBackPressed();
  }
}
