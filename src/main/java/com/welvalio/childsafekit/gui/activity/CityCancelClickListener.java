/*
 * Cancel handler for the state selector fragment. It sets RESULT_CANCELED on the hosting activity
 * before finishing it, so the caller receives no selection.
 */
package com.welvalio.childsafekit.gui.activity;

import android.app.Activity;
import android.view.View;

class CityCancelClickListener implements View.OnClickListener {
  final CityStateSelectorActivity.StateSelectorFragment selectorAdapter;

  CityCancelClickListener(CityStateSelectorActivity.StateSelectorFragment selectorAdapter) {
    this.selectorAdapter = selectorAdapter;
  }

  @Override
  public void onClick(View v) {
    selectorAdapter.getActivity().setResult(Activity.RESULT_CANCELED);
    selectorAdapter.getActivity().finish();
  }
}
