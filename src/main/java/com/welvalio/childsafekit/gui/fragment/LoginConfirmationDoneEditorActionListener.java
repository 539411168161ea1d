package com.welvalio.childsafekit.gui.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

class LoginConfirmationDoneEditorActionListener implements TextView.OnEditorActionListener {
  final LoginConfirmationCodeFragment fragment;

  LoginConfirmationDoneEditorActionListener(LoginConfirmationCodeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
    // Action code 6 submits through onDone() and consumes the event; other codes return false for
    // default handling.
    if (p1 == 6) {
      fragment.onDone();
      return true;
    }
    return false;
  }
}
