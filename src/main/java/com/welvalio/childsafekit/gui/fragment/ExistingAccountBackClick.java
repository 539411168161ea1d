/*
 * Click listener whose doClick calls ExistingAccountFragment.onBack(). The ButterKnife
 * DebouncingOnClickListener base drops taps that arrive before the previous click has been
 * handled.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExistingAccountBackClick extends DebouncingOnClickListener {
  final ExistingAccountFragment_ViewBinding binding;

  final ExistingAccountFragment fragment;

  ExistingAccountBackClick(ExistingAccountFragment_ViewBinding binding,
      ExistingAccountFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onBack();
  }
}
