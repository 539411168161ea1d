/*
 * Click listener that sends a tap to SettingsAccountFragment.onEditInformation(). The ButterKnife
 * DebouncingOnClickListener base filters out taps that arrive before the previous click has been
 * handled.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsAccountEditInformationClick extends DebouncingOnClickListener {
  final SettingsAccountFragment_ViewBinding binding;

  final SettingsAccountFragment fragment;

  SettingsAccountEditInformationClick(SettingsAccountFragment_ViewBinding binding,
      SettingsAccountFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onEditInformation();
  }
}
