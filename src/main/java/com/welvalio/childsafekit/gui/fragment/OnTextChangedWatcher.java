package com.welvalio.childsafekit.gui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher that runs its action on every change of the text; the before and after calls are
 * ignored.
 */
class OnTextChangedWatcher implements TextWatcher {
  private final Runnable action;

  OnTextChangedWatcher(Runnable action) {
    this.action = action;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    action.run();
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
