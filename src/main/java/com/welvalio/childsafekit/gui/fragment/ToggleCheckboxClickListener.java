/*
 * Debounced click listener that calls the fragment's toggleCheckbox; its DebouncingOnClickListener
 * base drops clicks that come before its posted re-enable runs on the main thread.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToggleCheckboxClickListener extends DebouncingOnClickListener {
  final SignUpAddressFragmentNew_ViewBinding binding;
  final SignUpAddressFragmentNew fragment;

  ToggleCheckboxClickListener(SignUpAddressFragmentNew_ViewBinding binding,
      SignUpAddressFragmentNew fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.toggleCheckbox();
  }
}
