/*
 * Dialog button handler that just dismisses its own dialog, leaving the relationship picker open
 * and its result untouched.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.DialogInterface;

class RelationshipDismissListener implements DialogInterface.OnClickListener {
  final RelationshipSelectorActivity activity;

  RelationshipDismissListener(RelationshipSelectorActivity activityArg) {
    activity = activityArg;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
