/*
 * Click listener that forwards a tap to ShareAuthoritiesPreviewFragment.shareWithAuthorities().
 * Its ButterKnife DebouncingOnClickListener base drops rapid repeat taps before doClick is
 * reached.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SharePreviewShareClick extends DebouncingOnClickListener {
  final ShareAuthoritiesPreviewFragment_ViewBinding binding;

  final ShareAuthoritiesPreviewFragment fragment;

  SharePreviewShareClick(ShareAuthoritiesPreviewFragment_ViewBinding binding,
      ShareAuthoritiesPreviewFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.shareWithAuthorities();
  }
}
