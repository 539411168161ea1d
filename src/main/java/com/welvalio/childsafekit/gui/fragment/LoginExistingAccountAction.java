/*
 * Passes a click on the existing-account control to the fragment's existingAccount method; the
 * debouncing base class keeps a burst of taps from calling it more than once.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

class LoginExistingAccountAction extends butterknife.internal.DebouncingOnClickListener {
  final LoginSignUpFragment_ViewBinding viewBinding;

  final LoginSignUpFragment fragment;

  LoginExistingAccountAction(LoginSignUpFragment_ViewBinding viewBinding,
      LoginSignUpFragment fragment) {
    this.viewBinding = viewBinding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.existingAccount();
  }
}
