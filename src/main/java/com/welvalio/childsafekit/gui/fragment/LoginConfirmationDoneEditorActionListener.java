package com.welvalio.childsafekit.gui.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class LoginConfirmationDoneEditorActionListener implements TextView.OnEditorActionListener {
  final LoginConfirmationCodeFragment fragment;

  LoginConfirmationDoneEditorActionListener(LoginConfirmationCodeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // Done submits through onDone() and consumes the event; other codes return false for
    // default handling.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      fragment.onDone();
      return true;
    }
    return false;
  }
}
