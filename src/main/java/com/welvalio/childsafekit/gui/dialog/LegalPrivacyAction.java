/*
 * Debounced click action on the privacy policy link that calls LegalBottomSheet.viewPrivacyPolicy.
 * The binding reference is held but not used.
 */
package com.welvalio.childsafekit.gui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LegalPrivacyAction extends DebouncingOnClickListener{
  final LegalBottomSheet_ViewBinding binding;
  final LegalBottomSheet sheet;

  LegalPrivacyAction(LegalBottomSheet_ViewBinding binding, LegalBottomSheet sheet) {
    this.binding = binding;
    this.sheet = sheet;
  }

  @Override
  public void doClick(View view) {
    sheet.viewPrivacyPolicy();
  }
}
