/*
 * Click listener whose doClick calls ShareAuthoritiesContactMethodFragment.shareViaEmail(). The
 * ButterKnife DebouncingOnClickListener base ignores repeat taps made before the earlier click is
 * handled.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareViaEmailClick extends DebouncingOnClickListener {
  final ShareAuthoritiesContactMethodFragment_ViewBinding binding;

  final ShareAuthoritiesContactMethodFragment fragment;

  ShareViaEmailClick(ShareAuthoritiesContactMethodFragment_ViewBinding binding,
      ShareAuthoritiesContactMethodFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.shareViaEmail();
  }
}
