/*
 * Routes a click on the create-account control of the login screen to the fragment's createAccount
 * through Butter Knife's debouncing click base class, so a quick burst of taps calls it once.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

class LoginCreateAccountAction extends butterknife.internal.DebouncingOnClickListener {
  final LoginSignUpFragment_ViewBinding viewBinding;

  final LoginSignUpFragment fragment;

  LoginCreateAccountAction(LoginSignUpFragment_ViewBinding viewBinding,
      LoginSignUpFragment fragment) {
    this.viewBinding = viewBinding;
    this.fragment = fragment;
  }

  /**
   * Runs only for the click the base class lets through, not for each raw tap.
   */
  @Override
  public void doClick(View view) {
    fragment.createAccount();
  }
}
