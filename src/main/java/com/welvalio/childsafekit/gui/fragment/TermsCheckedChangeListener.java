/*
 * Forwards each checked-state change of the button to
 * SignUpAddressFragment.onTermsConditionsCheckChanged. The new checked value is not passed on, so
 * the fragment gets only the notification.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.widget.CompoundButton;

class TermsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final SignUpAddressFragment_ViewBinding binding;

  final SignUpAddressFragment fragment;

  TermsCheckedChangeListener(SignUpAddressFragment_ViewBinding binding,
      SignUpAddressFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    fragment.onTermsConditionsCheckChanged();
  }
}
