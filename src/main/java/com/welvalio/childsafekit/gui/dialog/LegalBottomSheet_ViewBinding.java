/*
 * Binds LegalBottomSheet's two legal link views to debounced click actions that call its view
 * methods, and removes those listeners on unbind.
 */
package com.welvalio.childsafekit.gui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class LegalBottomSheet_ViewBinding implements Unbinder {
  private LegalBottomSheet target;

  private View termsAndConditionsView;

  private View privacyPolicyView;

  public LegalBottomSheet_ViewBinding(final LegalBottomSheet target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description string names the
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.legal_terms_and_conditions, "method 'viewTermsAndConditions'");
    termsAndConditionsView = view;
    view.setOnClickListener(new LegalTermsAction(this, target));
    view = Utils.findRequiredView(source, R.id.legal_privacy_policy, "method 'viewPrivacyPolicy'");
    privacyPolicyView = view;
    view.setOnClickListener(new LegalPrivacyAction(this, target));
  }

  @Override
  public void unbind() {
    // Unbinding is allowed once only; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    termsAndConditionsView.setOnClickListener(null);
    termsAndConditionsView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
