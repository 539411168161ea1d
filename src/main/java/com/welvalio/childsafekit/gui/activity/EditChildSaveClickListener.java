/*
 * OK-button handler for the save dialog. Through the owning menu listener's activity, it saves the
 * child, reports RESULT_OK and then closes the screen.
 */
package com.welvalio.childsafekit.gui.activity;

import android.app.Activity;
import android.content.DialogInterface;

class EditChildSaveClickListener implements DialogInterface.OnClickListener{
  final EditChildMenuListener owner;

  EditChildSaveClickListener(EditChildMenuListener owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    owner.activity.saveChild();
    // The result is set before finish so the caller receives RESULT_OK.
    owner.activity.setResult(Activity.RESULT_OK);
    owner.activity.finish();
  }
}
