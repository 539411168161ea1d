/*
 * Click handler for the relationship picker that reports RESULT_CANCELED to the screen that
 * launched it and then closes the picker.
 */
package com.welvalio.childsafekit.gui.activity;

import android.app.Activity;
import android.view.View;

class RelationshipCancelClickListener implements View.OnClickListener {
  final RelationshipSelectorActivity activity;

  RelationshipCancelClickListener(RelationshipSelectorActivity activityArg) {
    activity = activityArg;
  }

  @Override
  public void onClick(View v) {
    // The result has to be set before finish(), because the activity delivers its result to the
    // caller when it finishes.
    activity.setResult(Activity.RESULT_CANCELED);
    activity.finish();
  }
}
