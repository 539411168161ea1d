/*
 * Sends a debounced click on the full-delete control to the fragment's fullDelete; the listener
 * itself deletes nothing and only forwards the tap.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

class SettingsFullDeleteAction extends butterknife.internal.DebouncingOnClickListener {
  final SettingsFragment_ViewBinding viewBinding;

  final SettingsFragment fragment;

  SettingsFullDeleteAction(SettingsFragment_ViewBinding viewBinding, SettingsFragment fragment) {
    this.viewBinding = viewBinding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.fullDelete();
  }
}
