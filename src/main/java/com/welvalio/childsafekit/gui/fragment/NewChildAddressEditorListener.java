package com.welvalio.childsafekit.gui.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Editor listener that moves on to the state selection on the next action
 */
class NewChildAddressEditorListener implements TextView.OnEditorActionListener {

  private final NewChildAddressFragment fragment;

  NewChildAddressEditorListener(NewChildAddressFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Only the next action is consumed; other actions return false so default editor handling
    // still runs.
    if (actionId == EditorInfo.IME_ACTION_NEXT) {
      fragment.openStateSelection();
      return true;
    }
    return false;
  }
}
