/*
 * Click listener whose doClick calls ShareGuardianConfirmFragment.onConfirmContactDetails(). The
 * ButterKnife DebouncingOnClickListener base ignores taps that come in before the previous click
 * has been handled.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareGuardianConfirmClick extends DebouncingOnClickListener {
  final ShareGuardianConfirmFragment_ViewBinding binding;

  final ShareGuardianConfirmFragment fragment;

  ShareGuardianConfirmClick(ShareGuardianConfirmFragment_ViewBinding binding,
      ShareGuardianConfirmFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onConfirmContactDetails();
  }
}
