/*
 * Hands a debounced settings-screen click to the fragment's lnlPopup, so a burst of taps results
 * in a single call.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

class SettingsLnlPopupAction extends butterknife.internal.DebouncingOnClickListener {
  final SettingsFragment_ViewBinding viewBinding;

  final SettingsFragment fragment;

  SettingsLnlPopupAction(SettingsFragment_ViewBinding viewBinding, SettingsFragment fragment) {
    this.viewBinding = viewBinding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.lnlPopup();
  }
}
