package com.welvalio.childsafekit.gui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher shared by the first name, last name and number fields of the share details; every
 * change re-runs the silent check (validate(false)).
 */
class RequiredFieldsTextWatcher implements TextWatcher {
  final ShareAppDetailsFragment fragment;

  RequiredFieldsTextWatcher(ShareAppDetailsFragment fragment) {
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
    fragment.validate(false);
  }
}
