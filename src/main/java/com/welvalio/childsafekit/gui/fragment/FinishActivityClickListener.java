/*
 * Dialog button listener that closes the activity hosting NewGuardianStepOneFragment. The button
 * index is ignored, so any button it is set on ends the activity.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.content.DialogInterface;

class FinishActivityClickListener implements DialogInterface.OnClickListener {
  final NewGuardianStepOneFragment fragment;

  FinishActivityClickListener(NewGuardianStepOneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.getActivity().finish();
  }
}
