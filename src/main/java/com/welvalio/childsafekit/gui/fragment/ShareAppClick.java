/*
 * Click listener whose doClick calls ShareFragment.onShareTheApp(). The ButterKnife
 * DebouncingOnClickListener base filters out rapid repeat taps.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareAppClick extends DebouncingOnClickListener {
  final ShareFragment_ViewBinding binding;

  final ShareFragment fragment;

  ShareAppClick(ShareFragment_ViewBinding binding, ShareFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onShareTheApp();
  }
}
