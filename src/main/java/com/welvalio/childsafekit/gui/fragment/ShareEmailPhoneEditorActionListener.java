package com.welvalio.childsafekit.gui.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class ShareEmailPhoneEditorActionListener implements TextView.OnEditorActionListener {
  final ShareAuthoritiesEmailPhoneFragment fragment;

  ShareEmailPhoneEditorActionListener(ShareAuthoritiesEmailPhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // Only Done opens the preview. Returning false always leaves the event unconsumed, so
    // default handling still runs.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      fragment.goToPreview();
    }
    return false;
  }
}
