/*
 * Click listener that sends a tap to LoginConfirmationCodeFragment.onNext(). The ButterKnife
 * DebouncingOnClickListener base drops taps that come in before the previous click has run.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginConfirmationNextClick extends DebouncingOnClickListener {
  final LoginConfirmationCodeFragment_ViewBinding binding;

  final LoginConfirmationCodeFragment fragment;

  LoginConfirmationNextClick(LoginConfirmationCodeFragment_ViewBinding binding,
      LoginConfirmationCodeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onNext();
  }
}
