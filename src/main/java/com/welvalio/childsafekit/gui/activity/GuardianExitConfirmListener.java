/*
 * Positive-button handler from GuardianCancelClickListener's dialog; it finishes that listener's
 * CreateGuardianProfileActivity.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.DialogInterface;

class GuardianExitConfirmListener implements DialogInterface.OnClickListener {
  final GuardianCancelClickListener parent;

  GuardianExitConfirmListener(GuardianCancelClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    parent.activity.finish();
  }
}
