/*
 * On a debounced click of the sign-up success screen's button, calls the fragment's goToApp once
 * per burst of taps.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

class SignUpSuccessGoToAppAction extends butterknife.internal.DebouncingOnClickListener {
  final SignUpSuccessFragment_ViewBinding viewBinding;

  final SignUpSuccessFragment fragment;

  SignUpSuccessGoToAppAction(SignUpSuccessFragment_ViewBinding viewBinding,
      SignUpSuccessFragment fragment) {
    this.viewBinding = viewBinding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.goToApp();
  }
}
