/*
 * Click listener that closes EditChildActivity by calling finish on the activity given to its
 * constructor.
 */
package com.welvalio.childsafekit.gui.activity;

import android.view.View;

class EditChildFinishListener implements View.OnClickListener{
  final EditChildActivity activity;

  EditChildFinishListener(EditChildActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
