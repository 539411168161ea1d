/*
 * Forwards a debounced click on the settings screen to the fragment's onGlobalLifePopup, so
 * several quick taps produce one call.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

class SettingsGlobalLifePopupAction extends butterknife.internal.DebouncingOnClickListener {
  final SettingsFragment_ViewBinding viewBinding;

  final SettingsFragment fragment;

  SettingsGlobalLifePopupAction(SettingsFragment_ViewBinding viewBinding,
      SettingsFragment fragment) {
    this.viewBinding = viewBinding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onGlobalLifePopup();
  }
}
