/*
 * Sheet callback that dismisses the owning LegalBottomSheet when the sheet reaches STATE_HIDDEN,
 * so swiping the sheet away also removes the fragment. Slide progress is ignored.
 */
package com.welvalio.childsafekit.gui.dialog;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

class LegalSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
  final LegalBottomSheet sheet;

  LegalSheetCallback(LegalBottomSheet sheet) {
    this.sheet = sheet;
  }

  @Override
  public void onStateChanged(View view, int newState) {
    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
      sheet.dismiss();
    }
  }

  @Override
  public void onSlide(View bottomSheet, float slideOffset) {

  }
}
