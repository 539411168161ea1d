/*
 * Binds the toolbar and phone field of ExistingAccountFragment, and sets click listeners on the
 * next and back buttons. The required-view messages for those buttons name onNext and onBack. The
 * fragment creates the binding in onCreateView and releases it in onDestroyView.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

/**
 * Finds the fragment's views and wires the next and back buttons. unbind undoes all of it and may
 * run only once.
 */
public class ExistingAccountFragment_ViewBinding implements Unbinder {
  private ExistingAccountFragment target;

  /**
   * The button views are kept so that unbind can detach the listeners set on them.
   */
  private View nextView;
  private View backView;

  public ExistingAccountFragment_ViewBinding(final ExistingAccountFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.mDefaultToolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'mDefaultToolbar'", Toolbar.class);
    target.mExistingAccountPhoneNumber = Utils.findRequiredViewAsType(source, R.id.existing_account_phone_number, "field 'mExistingAccountPhoneNumber'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.existing_account_next, "method 'onNext'");
    nextView = view;
    view.setOnClickListener(new ExistingAccountNextClick(this, target));
    view = Utils.findRequiredView(source, R.id.existing_account_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new ExistingAccountBackClick(this, target));
  }

  @Override
  public void unbind() {
    ExistingAccountFragment target = this.target;
    // target also serves as the bound flag. It is cleared first, so a second unbind throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDefaultToolbar = null;
    target.mExistingAccountPhoneNumber = null;

    // Detaching the listeners stops taps from reaching a fragment whose view fields are now null.
    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
