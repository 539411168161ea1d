/*
 * Debounced click listener that opens the fragment's state selection.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpAddressStateListener extends DebouncingOnClickListener {
  final SignUpAddressFragmentNew_ViewBinding binding;
  final SignUpAddressFragmentNew fragment;

  SignUpAddressStateListener(final SignUpAddressFragmentNew_ViewBinding binding,
      final SignUpAddressFragmentNew fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener filters rapid repeat clicks, so the selection opens once per burst
    // of taps.
    fragment.openStateSelection();
  }

}
