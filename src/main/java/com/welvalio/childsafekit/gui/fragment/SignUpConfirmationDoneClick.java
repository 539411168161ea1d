/*
 * Click listener whose doClick calls SignUpConfirmationCodeFragment.onDone(). The ButterKnife
 * DebouncingOnClickListener base filters out rapid repeat taps before doClick runs.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpConfirmationDoneClick extends DebouncingOnClickListener {
  final SignUpConfirmationCodeFragment_ViewBinding binding;

  final SignUpConfirmationCodeFragment fragment;

  SignUpConfirmationDoneClick(SignUpConfirmationCodeFragment_ViewBinding binding,
      SignUpConfirmationCodeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onDone();
  }
}
