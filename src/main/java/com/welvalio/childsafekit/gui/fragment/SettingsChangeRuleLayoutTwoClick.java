/*
 * Click listener that forwards a tap to SettingsChangeRuleFragment.onClickLayoutTwo(). Its
 * ButterKnife debouncing base drops taps that arrive before the previous click has run.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsChangeRuleLayoutTwoClick extends DebouncingOnClickListener {
  final SettingsChangeRuleFragment_ViewBinding binding;

  final SettingsChangeRuleFragment fragment;

  SettingsChangeRuleLayoutTwoClick(SettingsChangeRuleFragment_ViewBinding binding,
      SettingsChangeRuleFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClickLayoutTwo();
  }
}
