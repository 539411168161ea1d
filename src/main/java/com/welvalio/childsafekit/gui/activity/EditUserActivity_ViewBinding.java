/*
 * Finds the activity's app bar, toolbar and four input widgets by id under a root view and assigns
 * them to its fields, then clears them again on unbind. The one-argument constructor uses the
 * window's decor view as that root. Each lookup is required, so a missing or wrongly typed view
 * fails during binding, and the error names the field.
 */
package com.welvalio.childsafekit.gui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.widget.WizardDataInputWidget;

public class EditUserActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as already released.
   */
  private EditUserActivity target;

  public EditUserActivity_ViewBinding(EditUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditUserActivity_ViewBinding(EditUserActivity target, View source) {
    this.target = target;

    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mDefaultToolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'mDefaultToolbar'", Toolbar.class);
    target.mEditUserEntryOne = Utils.findRequiredViewAsType(source, R.id.edit_user_entry_one, "field 'mEditUserEntryOne'", WizardDataInputWidget.class);
    target.mEditUserEntryTwo = Utils.findRequiredViewAsType(source, R.id.edit_user_entry_two, "field 'mEditUserEntryTwo'", WizardDataInputWidget.class);
    target.mEditUserEntryThree = Utils.findRequiredViewAsType(source, R.id.edit_user_entry_three, "field 'mEditUserEntryThree'", WizardDataInputWidget.class);
    target.mEditUserEntryFour = Utils.findRequiredViewAsType(source, R.id.edit_user_entry_four, "field 'mEditUserEntryFour'", WizardDataInputWidget.class);
  }

  @Override
  public void unbind() {
    EditUserActivity target = this.target;
    // A second unbind throws instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once it no longer needs
    // them.
    target.mAppBarLayout = null;
    target.mDefaultToolbar = null;
    target.mEditUserEntryOne = null;
    target.mEditUserEntryTwo = null;
    target.mEditUserEntryThree = null;
    target.mEditUserEntryFour = null;
  }
}
