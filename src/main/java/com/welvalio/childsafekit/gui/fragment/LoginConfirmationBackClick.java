/*
 * Click listener whose doClick calls LoginConfirmationCodeFragment.onBack(). The
 * DebouncingOnClickListener base from ButterKnife filters out rapid repeat taps before doClick is
 * reached.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginConfirmationBackClick extends DebouncingOnClickListener {
  final LoginConfirmationCodeFragment_ViewBinding binding;

  final LoginConfirmationCodeFragment fragment;

  LoginConfirmationBackClick(LoginConfirmationCodeFragment_ViewBinding binding,
      LoginConfirmationCodeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onBack();
  }
}
