/*
 * Click listener whose doClick calls SettingsAccountFragment.onEditAddress(). The
 * DebouncingOnClickListener base from ButterKnife drops rapid repeat taps before they reach
 * doClick.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsAccountEditAddressClick extends DebouncingOnClickListener {
  final SettingsAccountFragment_ViewBinding binding;

  final SettingsAccountFragment fragment;

  SettingsAccountEditAddressClick(SettingsAccountFragment_ViewBinding binding,
      SettingsAccountFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onEditAddress();
  }
}
