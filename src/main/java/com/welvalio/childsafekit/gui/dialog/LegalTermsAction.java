/*
 * Debounced click action on the terms and conditions link that calls
 * LegalBottomSheet.viewTermsAndConditions. The binding reference is held but not used.
 */
package com.welvalio.childsafekit.gui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LegalTermsAction extends DebouncingOnClickListener{
  final LegalBottomSheet_ViewBinding binding;
  final LegalBottomSheet sheet;

  LegalTermsAction(LegalBottomSheet_ViewBinding binding, LegalBottomSheet sheet) {
    this.binding = binding;
    this.sheet = sheet;
  }

  @Override
  public void doClick(View view) {
    sheet.viewTermsAndConditions();
  }
}
