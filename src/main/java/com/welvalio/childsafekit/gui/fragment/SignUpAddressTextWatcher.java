package com.welvalio.childsafekit.gui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher shared by the street, city and ZIP fields of the older address step; every
 * change calls onTextChanged.
 */
class SignUpAddressTextWatcher implements TextWatcher {
  final SignUpAddressFragment_ViewBinding binding;

  final SignUpAddressFragment fragment;

  SignUpAddressTextWatcher(SignUpAddressFragment_ViewBinding binding,
      SignUpAddressFragment fragment) {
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
