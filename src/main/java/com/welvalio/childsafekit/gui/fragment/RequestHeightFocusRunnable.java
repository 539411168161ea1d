/*
 * Runnable that focuses the text field of the fragment's height widget and shows the keyboard for
 * it, reading the bound widget at the moment it runs.
 */
package com.welvalio.childsafekit.gui.fragment;

import com.welvalio.childsafekit.util.UiUtils;

class RequestHeightFocusRunnable implements Runnable {
  final NewChildPhysicalInformationFragment fragment;

  RequestHeightFocusRunnable(NewChildPhysicalInformationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.mCreateChildStepOneHeight.getPrimaryEditText().requestFocus();
    UiUtils.showKeyboard(fragment.getContext(), fragment.mCreateChildStepOneHeight.getPrimaryEditText());
  }
}
