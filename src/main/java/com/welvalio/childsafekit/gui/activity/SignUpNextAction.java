/*
 * Passes a debounced click on the sign-up next control to SignUpActivity.onNextClicked. The stored
 * binding reference is not used when the click runs.
 */
package com.welvalio.childsafekit.gui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpNextAction extends DebouncingOnClickListener{
  final SignUpActivity_ViewBinding binding;
  final SignUpActivity activity;

  SignUpNextAction(SignUpActivity_ViewBinding binding, SignUpActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onNextClicked();
  }
}
