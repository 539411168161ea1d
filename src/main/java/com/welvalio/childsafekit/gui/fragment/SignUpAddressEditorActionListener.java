package com.welvalio.childsafekit.gui.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Editor listener of the street field that moves on to the city selection on the next action.
 */
class SignUpAddressEditorActionListener implements TextView.OnEditorActionListener {

  private final SignUpAddressFragment fragment;

  SignUpAddressEditorActionListener(SignUpAddressFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Only the next action is consumed; other actions keep the default editor handling.
    if (actionId == EditorInfo.IME_ACTION_NEXT) {
      fragment.openCitySelection();
      return true;
    }
    return false;
  }
}
