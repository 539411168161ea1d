package com.welvalio.childsafekit.gui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher of the sign-up confirmation code field; every change calls onCodeEntered.
 */
class CodeNewTextWatcher implements TextWatcher {
  final SignUpConfirmationCodeFragmentNew_ViewBinding binding;

  final SignUpConfirmationCodeFragmentNew fragment;

  CodeNewTextWatcher(SignUpConfirmationCodeFragmentNew_ViewBinding binding,
      SignUpConfirmationCodeFragmentNew fragment) {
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
