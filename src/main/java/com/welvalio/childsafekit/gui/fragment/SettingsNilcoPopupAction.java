/*
 * Passes a debounced settings-screen click to the fragment's nilcoPopup and ignores extra taps
 * that arrive before the debounce resets.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

class SettingsNilcoPopupAction extends butterknife.internal.DebouncingOnClickListener {
  final SettingsFragment_ViewBinding viewBinding;

  final SettingsFragment fragment;

  SettingsNilcoPopupAction(SettingsFragment_ViewBinding viewBinding, SettingsFragment fragment) {
    this.viewBinding = viewBinding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.nilcoPopup();
  }
}
