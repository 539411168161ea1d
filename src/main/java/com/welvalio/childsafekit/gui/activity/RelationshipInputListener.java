/*
 * Handles the confirm button of the relationship text dialog. It reads the typed relationship,
 * closes the dialog, and then either shows the picker's empty-input error or finishes the picker
 * with the text.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.DialogInterface;
import android.widget.EditText;

class RelationshipInputListener implements DialogInterface.OnClickListener {
  final RelationshipSelectorActivity activity;
  final EditText textInput;

  RelationshipInputListener(RelationshipSelectorActivity activityArg, EditText textInputArg) {
    activity = activityArg;
    textInput = textInputArg;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The text is read before dismiss() so the value is captured while the dialog's input field is
    // still in hand.
    String relationship = textInput.getText().toString();
    dialog.dismiss();
    // Trimming is used only for the check. For example, "  " shows the error, while " Aunt " is
    // passed on untrimmed as " Aunt ".
    if (relationship.trim().isEmpty()) {
      activity.showEmptyRelationshipError();
    } else {
      activity.finishWithRelationship(relationship);
    }
  }
}
