/*
 * ButterKnife binder for the terms fragment. It finds the toolbar and the text view under the
 * fragment's root, stores them in the fragment's fields, and clears them again in unbind.
 */
package com.welvalio.childsafekit.gui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class TermsAndConditionsActivity$TermsAndConditionsFragment_ViewBinding implements Unbinder {
  private TermsAndConditionsActivity.TermsAndConditionsFragment target;

  public TermsAndConditionsActivity$TermsAndConditionsFragment_ViewBinding(TermsAndConditionsActivity.TermsAndConditionsFragment target,
      View source) {
    this.target = target;

    // Both lookups are required, so a layout without either id fails during binding rather than
    // later in onCreateView.
    target.mDefaultToolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'mDefaultToolbar'", Toolbar.class);
    target.mTermsConditionsTextView = Utils.findRequiredViewAsType(source, R.id.terms_conditions_text_view, "field 'mTermsConditionsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TermsAndConditionsActivity.TermsAndConditionsFragment target = this.target;
    // Guards against a second unbind; the target reference is cleared first, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDefaultToolbar = null;
    target.mTermsConditionsTextView = null;
  }
}
