package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

/**
 * Click listener for the city field. Opens the city selection only while the address checkbox is
 * not checked.
 */
class NewChildAddressCityClickListener implements View.OnClickListener {

  private final NewChildAddressFragment fragment;

  NewChildAddressCityClickListener(NewChildAddressFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // While the address checkbox is checked, taps on the city field open nothing.
    if (!fragment.mCreateChildStepTwoAddressCheckboxCheckbox.isChecked()) {
      fragment.openCitySelection();
    }
  }
}
