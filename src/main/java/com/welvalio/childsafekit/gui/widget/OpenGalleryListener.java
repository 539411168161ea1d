/*
 * Debounced click handler that calls openGallery on the photo selector sheet it was built with,
 * regardless of which view was clicked.
 */
package com.welvalio.childsafekit.gui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenGalleryListener extends DebouncingOnClickListener {
  final PhotoSelectorBottomSheet_ViewBinding binding;
  final PhotoSelectorBottomSheet sheet;

  OpenGalleryListener(PhotoSelectorBottomSheet_ViewBinding binding,
      PhotoSelectorBottomSheet sheet) {
    this.binding = binding;
    this.sheet = sheet;
  }

  @Override
  public void doClick(View view) {
    sheet.openGallery();
  }
}
