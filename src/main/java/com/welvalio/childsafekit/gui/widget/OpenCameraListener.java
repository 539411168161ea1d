/*
 * Debounced click handler that opens the camera through the photo selector sheet; the binding
 * reference is stored alongside, but click handling reads only the sheet.
 */
package com.welvalio.childsafekit.gui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenCameraListener extends DebouncingOnClickListener {
  final PhotoSelectorBottomSheet_ViewBinding binding;
  final PhotoSelectorBottomSheet sheet;

  OpenCameraListener(PhotoSelectorBottomSheet_ViewBinding binding,
      PhotoSelectorBottomSheet sheet) {
    this.binding = binding;
    this.sheet = sheet;
  }

  @Override
  public void doClick(View view) {
    sheet.openCamera();
  }
}
