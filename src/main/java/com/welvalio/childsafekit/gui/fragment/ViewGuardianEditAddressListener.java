/*
 * Debounced click listener that calls the guardian fragment's editAddress; the
 * DebouncingOnClickListener base ignores clicks until its re-enable post runs, so rapid taps give
 * one call.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewGuardianEditAddressListener extends DebouncingOnClickListener {
  final ViewGuardianFragment_ViewBinding binding;
  final ViewGuardianFragment fragment;

  ViewGuardianEditAddressListener(ViewGuardianFragment_ViewBinding binding,
      ViewGuardianFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.editAddress();
  }
}
