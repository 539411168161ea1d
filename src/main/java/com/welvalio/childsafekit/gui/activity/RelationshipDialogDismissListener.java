/*
 * Dialog button handler for the relationship picker that only closes the dialog. It never touches
 * the stored activity, so no result is set and the picker stays open.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.DialogInterface;

class RelationshipDialogDismissListener implements DialogInterface.OnClickListener {
  final RelationshipSelectorActivity activity;

  RelationshipDialogDismissListener(RelationshipSelectorActivity activityArg) {
    activity = activityArg;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
