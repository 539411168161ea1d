package com.welvalio.childsafekit.gui.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

class ShareEmailPhoneEditorActionListener implements TextView.OnEditorActionListener {
  final ShareAuthoritiesEmailPhoneFragment fragment;

  ShareEmailPhoneEditorActionListener(ShareAuthoritiesEmailPhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
    // Only action code 6 opens the preview. Returning false always leaves the event unconsumed, so
    // default handling still runs.
    if (p1 == 6) {
      fragment.goToPreview();
    }
    return false;
  }
}
