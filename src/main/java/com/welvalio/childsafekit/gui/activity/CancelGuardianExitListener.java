/*
 * Positive-button handler for the dialog that ShareGuardianCancelDialogListener shows; it finishes
 * the guardian sharing activity reached through that parent.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.DialogInterface;

class CancelGuardianExitListener implements DialogInterface.OnClickListener {
  final ShareGuardianCancelDialogListener parent;

  CancelGuardianExitListener(ShareGuardianCancelDialogListener parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    parent.activity.finish();
  }
}
