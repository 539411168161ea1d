/*
 * Click listener that sends a tap to ShareAuthoritiesEmailPhoneFragment.goToPreview(). This is the
 * same call the Done key makes, and the ButterKnife debouncing base drops repeat taps made before
 * the prior click is handled.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareEmailPhonePreviewClick extends DebouncingOnClickListener {
  final ShareAuthoritiesEmailPhoneFragment_ViewBinding binding;

  final ShareAuthoritiesEmailPhoneFragment fragment;

  ShareEmailPhonePreviewClick(ShareAuthoritiesEmailPhoneFragment_ViewBinding binding,
      ShareAuthoritiesEmailPhoneFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.goToPreview();
  }
}
