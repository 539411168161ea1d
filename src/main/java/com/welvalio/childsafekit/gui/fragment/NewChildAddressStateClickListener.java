/*
 * Opens the state picker on click, but only while the fragment's address checkbox is unchecked;
 * when it is checked, the click does nothing.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

class NewChildAddressStateClickListener implements View.OnClickListener {
  private final NewChildAddressFragment fragment;

  NewChildAddressStateClickListener(NewChildAddressFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if (!fragment.mCreateChildStepTwoAddressCheckboxCheckbox.isChecked()) {
      fragment.openStateSelection();
    }
  }
}
