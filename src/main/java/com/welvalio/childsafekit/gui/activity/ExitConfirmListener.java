/*
 * Positive-button handler from CancelChildProfileClickListener's dialog; it finishes that
 * listener's CreateChildProfileActivity, abandoning the profile.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
  final CancelChildProfileClickListener parent;

  ExitConfirmListener(CancelChildProfileClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    parent.activity.finish();
  }
}
