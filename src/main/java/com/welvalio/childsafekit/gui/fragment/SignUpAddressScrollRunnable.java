package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

/**
 * Scrolls the older address step to its bottom, where the terms checkbox is.
 */
class SignUpAddressScrollRunnable implements Runnable {

  private final SignUpAddressFragment fragment;

  SignUpAddressScrollRunnable(SignUpAddressFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.mNestedScrollView.fullScroll(View.FOCUS_DOWN);
  }
}
