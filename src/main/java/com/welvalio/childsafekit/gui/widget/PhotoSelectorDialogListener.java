/*
 * Dialog button handler that opens the app's settings screen using the bottom sheet's context; the
 * button index is not checked, so any button wired to it does this.
 */
package com.welvalio.childsafekit.gui.widget;

import android.content.DialogInterface;

import com.welvalio.childsafekit.util.UiUtils;

class PhotoSelectorDialogListener implements android.content.DialogInterface.OnClickListener {
  final PhotoSelectorBottomSheet sheet;

  PhotoSelectorDialogListener(PhotoSelectorBottomSheet sheet) {
    this.sheet = sheet;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    UiUtils.openAppSettings(sheet.getContext());
  }
}
