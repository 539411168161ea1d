/*
 * Click listener that forwards a tap to SignUpFragment.goToNextItem(). The ButterKnife debouncing
 * base ignores taps made before the prior click is handled.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpNextItemClick extends DebouncingOnClickListener {
  final SignUpFragment_ViewBinding binding;

  final SignUpFragment fragment;

  SignUpNextItemClick(SignUpFragment_ViewBinding binding, SignUpFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.goToNextItem();
  }
}
