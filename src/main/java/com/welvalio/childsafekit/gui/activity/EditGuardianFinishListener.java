/*
 * Click listener that ends EditGuardianActivity by calling finish on the activity passed to its
 * constructor.
 */
package com.welvalio.childsafekit.gui.activity;

import android.view.View;

class EditGuardianFinishListener implements View.OnClickListener{
  final EditGuardianActivity activity;

  EditGuardianFinishListener(EditGuardianActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
