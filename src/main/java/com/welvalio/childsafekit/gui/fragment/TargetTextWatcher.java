package com.welvalio.childsafekit.gui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher of the authorities' e-mail or phone field; every change calls onTextChanged.
 */
class TargetTextWatcher implements TextWatcher {
  final ShareAuthoritiesEmailPhoneFragment_ViewBinding binding;

  final ShareAuthoritiesEmailPhoneFragment fragment;

  TargetTextWatcher(ShareAuthoritiesEmailPhoneFragment_ViewBinding binding,
      ShareAuthoritiesEmailPhoneFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    fragment.onTextChanged();
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
