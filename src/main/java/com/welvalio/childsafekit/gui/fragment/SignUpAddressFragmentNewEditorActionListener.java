package com.welvalio.childsafekit.gui.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Editor listener of the city field that moves on to the state selection on the next action.
 */
class SignUpAddressFragmentNewEditorActionListener implements TextView.OnEditorActionListener {

  private final SignUpAddressFragmentNew fragment;

  SignUpAddressFragmentNewEditorActionListener(SignUpAddressFragmentNew fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Only the next action is consumed; other actions keep the default editor handling.
    if (actionId == EditorInfo.IME_ACTION_NEXT) {
      fragment.openStateSelection();
      return true;
    }
    return false;
  }
}
