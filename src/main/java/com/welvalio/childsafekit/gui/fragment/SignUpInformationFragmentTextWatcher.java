package com.welvalio.childsafekit.gui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher shared by the four fields of the older information step; every change calls
 * onTextChanged.
 */
class SignUpInformationFragmentTextWatcher implements TextWatcher {
  final SignUpInformationFragment_ViewBinding binding;

  final SignUpInformationFragment fragment;

  SignUpInformationFragmentTextWatcher(SignUpInformationFragment_ViewBinding binding,
      SignUpInformationFragment fragment) {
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
