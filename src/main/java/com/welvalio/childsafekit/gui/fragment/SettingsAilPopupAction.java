/*
 * Forwards a debounced click on the settings screen to the fragment's ailPopup, so a quick double
 * tap calls it only once.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

class SettingsAilPopupAction extends butterknife.internal.DebouncingOnClickListener {
  final SettingsFragment_ViewBinding viewBinding;

  final SettingsFragment fragment;

  SettingsAilPopupAction(SettingsFragment_ViewBinding viewBinding, SettingsFragment fragment) {
    this.viewBinding = viewBinding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.ailPopup();
  }
}
