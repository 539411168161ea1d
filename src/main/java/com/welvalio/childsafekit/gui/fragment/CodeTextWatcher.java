package com.welvalio.childsafekit.gui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher of the login confirmation code field; every change calls onCodeEntered.
 */
class CodeTextWatcher implements TextWatcher {
  final LoginConfirmationCodeFragment_ViewBinding binding;

  final LoginConfirmationCodeFragment fragment;

  CodeTextWatcher(LoginConfirmationCodeFragment_ViewBinding binding,
      LoginConfirmationCodeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    fragment.onCodeEntered();
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
