package com.welvalio.childsafekit.gui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher shared by the street and ZIP fields of the guardian's second step. Both fields are
 * optional and checked only on submit, so a change needs no action here.
 */
class AddressTextWatcher implements TextWatcher {
  final NewGuardianStepTwoFragment fragment;

  AddressTextWatcher(NewGuardianStepTwoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
