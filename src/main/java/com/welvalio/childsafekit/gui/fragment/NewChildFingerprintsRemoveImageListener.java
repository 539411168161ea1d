/*
 * Debounced click listener that forwards a click to the fragment's removeImage.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewChildFingerprintsRemoveImageListener extends DebouncingOnClickListener {
  final NewChildFingerprintsFragment_ViewBinding binding;
  final NewChildFingerprintsFragment fragment;

  NewChildFingerprintsRemoveImageListener(final NewChildFingerprintsFragment_ViewBinding binding,
      final NewChildFingerprintsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener calls doClick only for clicks that are not rapid repeats, so
    // removeImage runs once per burst of taps.
    fragment.removeImage();
  }

}
