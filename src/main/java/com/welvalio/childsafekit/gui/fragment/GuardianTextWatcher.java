package com.welvalio.childsafekit.gui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher shared by the fields of the guardian's first step; every change updates the next
 * button's enabled state.
 */
class GuardianTextWatcher implements TextWatcher {
  final NewGuardianStepOneFragment fragment;

  GuardianTextWatcher(NewGuardianStepOneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    fragment.updateNextButtonState();
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
