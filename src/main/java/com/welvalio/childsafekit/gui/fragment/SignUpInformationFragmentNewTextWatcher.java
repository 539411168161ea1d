package com.welvalio.childsafekit.gui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher shared by the four fields of the information step; every change calls
 * onTextChanged.
 */
class SignUpInformationFragmentNewTextWatcher implements TextWatcher {
  final SignUpInformationFragmentNew_ViewBinding binding;

  final SignUpInformationFragmentNew fragment;

  SignUpInformationFragmentNewTextWatcher(SignUpInformationFragmentNew_ViewBinding binding,
      SignUpInformationFragmentNew fragment) {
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
