package com.welvalio.childsafekit.gui.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SignUpInformationEditorActionListener implements TextView.OnEditorActionListener {
  final SignUpInformationFragmentNew fragment;

  SignUpInformationEditorActionListener(SignUpInformationFragmentNew fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // Next validates and continues, and consumes the event; any other code is left for
    // default handling.
    if (actionId == EditorInfo.IME_ACTION_NEXT) {
      fragment.validateAndContinue();
      return true;
    }
    return false;
  }
}
