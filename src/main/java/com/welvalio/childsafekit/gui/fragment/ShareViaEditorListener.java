/*
 * Connects the keyboard's done key to the fragment's submitPhoneNumber.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Editor action listener that submits the input on the done action
 */
class ShareViaEditorListener implements TextView.OnEditorActionListener {
  private final ShareViaFragment fragment;

  ShareViaEditorListener(ShareViaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Returning true consumes the done action, while any other action returns false so the
    // keyboard's default handling still runs.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      fragment.submitPhoneNumber();
      return true;
    }
    return false;
  }
}
