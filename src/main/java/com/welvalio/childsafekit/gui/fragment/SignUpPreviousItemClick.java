/*
 * Click listener whose doClick calls SignUpFragment.goToPreviousItem(). Its ButterKnife
 * DebouncingOnClickListener base drops rapid repeat taps.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpPreviousItemClick extends DebouncingOnClickListener {
  final SignUpFragment_ViewBinding binding;

  final SignUpFragment fragment;

  SignUpPreviousItemClick(SignUpFragment_ViewBinding binding, SignUpFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.goToPreviousItem();
  }
}
