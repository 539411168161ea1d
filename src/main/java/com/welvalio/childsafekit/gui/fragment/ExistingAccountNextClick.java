/*
 * Click listener that forwards a tap to ExistingAccountFragment.onNext(). Its ButterKnife
 * DebouncingOnClickListener base ignores repeat taps made before the earlier click is handled.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExistingAccountNextClick extends DebouncingOnClickListener {
  final ExistingAccountFragment_ViewBinding binding;

  final ExistingAccountFragment fragment;

  ExistingAccountNextClick(ExistingAccountFragment_ViewBinding binding,
      ExistingAccountFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onNext();
  }
}
