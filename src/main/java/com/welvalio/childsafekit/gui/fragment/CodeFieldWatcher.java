package com.welvalio.childsafekit.gui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher of the older sign-up confirmation code field; every change calls onCodeEntered.
 */
class CodeFieldWatcher implements TextWatcher {
  final SignUpConfirmationCodeFragment_ViewBinding binding;

  final SignUpConfirmationCodeFragment fragment;

  CodeFieldWatcher(SignUpConfirmationCodeFragment_ViewBinding binding,
      SignUpConfirmationCodeFragment fragment) {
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
