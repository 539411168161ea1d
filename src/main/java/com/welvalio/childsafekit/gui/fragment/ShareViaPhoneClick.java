/*
 * Click listener that sends a tap to ShareAuthoritiesContactMethodFragment.shareViaPhone(). Its
 * ButterKnife debouncing base drops taps that arrive before the previous click has been handled.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareViaPhoneClick extends DebouncingOnClickListener {
  final ShareAuthoritiesContactMethodFragment_ViewBinding binding;

  final ShareAuthoritiesContactMethodFragment fragment;

  ShareViaPhoneClick(ShareAuthoritiesContactMethodFragment_ViewBinding binding,
      ShareAuthoritiesContactMethodFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.shareViaPhone();
  }
}
