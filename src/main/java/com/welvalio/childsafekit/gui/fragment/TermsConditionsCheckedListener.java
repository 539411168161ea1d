/*
 * Checked-change listener that calls the fragment's onTermsConditionsCheckChanged on every change,
 * without passing on the button or the new checked state.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.widget.CompoundButton;

class TermsConditionsCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
  final SignUpAddressFragmentNew_ViewBinding binding;
  final SignUpAddressFragmentNew fragment;

  TermsConditionsCheckedListener(SignUpAddressFragmentNew_ViewBinding binding,
      SignUpAddressFragmentNew fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    fragment.onTermsConditionsCheckChanged();
  }
}
