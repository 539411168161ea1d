package com.welvalio.childsafekit.gui.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

class SignUpInformationEditorActionListener implements TextView.OnEditorActionListener {
  final SignUpInformationFragmentNew fragment;

  SignUpInformationEditorActionListener(SignUpInformationFragmentNew fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
    // Action code 5 validates and continues, and consumes the event; any other code is left for
    // default handling.
    if (p1 == 5) {
      fragment.validateAndContinue();
      return true;
    }
    return false;
  }
}
