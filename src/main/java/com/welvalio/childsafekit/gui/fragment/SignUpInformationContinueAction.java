/*
 * Starts the validation-and-continue step of the sign-up information screen when its button gets a
 * debounced click.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

class SignUpInformationContinueAction extends butterknife.internal.DebouncingOnClickListener {
  final SignUpInformationFragment_ViewBinding viewBinding;

  final SignUpInformationFragment fragment;

  SignUpInformationContinueAction(SignUpInformationFragment_ViewBinding viewBinding,
      SignUpInformationFragment fragment) {
    this.viewBinding = viewBinding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Checking the input and moving on both happen inside the fragment, and this class keeps no
    // state of its own.
    fragment.validateAndContinue();
    throw null;
  }
}
