/*
 * Click listener whose doClick calls SettingsChangeRuleFragment.onClickLayoutOne(). The
 * ButterKnife DebouncingOnClickListener base ignores repeat taps made before the earlier click is
 * handled.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsChangeRuleLayoutOneClick extends DebouncingOnClickListener {
  final SettingsChangeRuleFragment_ViewBinding binding;

  final SettingsChangeRuleFragment fragment;

  SettingsChangeRuleLayoutOneClick(SettingsChangeRuleFragment_ViewBinding binding,
      SettingsChangeRuleFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClickLayoutOne();
  }
}
