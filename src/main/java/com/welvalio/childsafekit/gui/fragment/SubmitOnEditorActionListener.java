/*
 * Editor action listener that submits NewGuardianStepOneFragment's form when the keyboard's Done
 * action fires.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SubmitOnEditorActionListener implements TextView.OnEditorActionListener {
  final NewGuardianStepOneFragment fragment;

  SubmitOnEditorActionListener(NewGuardianStepOneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // Only Done is consumed. Returning false for other actions lets the text view run its default
    // handling, such as moving focus on Next.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      fragment.onSubmitInformation();
      return true;
    }
    return false;
  }
}
