package com.welvalio.childsafekit.gui.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Editor listener of the ZIP field that validates the address step on the done action.
 */
class SignUpAddressValidateEditorListener implements TextView.OnEditorActionListener {

  private final SignUpAddressFragment fragment;

  SignUpAddressValidateEditorListener(SignUpAddressFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Only the done action is consumed; other actions keep the default editor handling.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      fragment.validateAndContinue();
      return true;
    }
    return false;
  }
}
