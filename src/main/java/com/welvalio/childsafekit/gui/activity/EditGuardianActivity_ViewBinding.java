/*
 * Connects `EditGuardianActivity`'s toolbar, fragment container and app bar fields to the views
 * with matching ids, and sets those fields back to null on `unbind`.
 */
package com.welvalio.childsafekit.gui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class EditGuardianActivity_ViewBinding implements Unbinder {
  private EditGuardianActivity target;

  public EditGuardianActivity_ViewBinding(EditGuardianActivity target) {
    // With no view given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EditGuardianActivity_ViewBinding(EditGuardianActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if its id is missing from the layout or the view has the
    // wrong type.
    target.mDefaultToolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'mDefaultToolbar'", Toolbar.class);
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFragmentContainer'", CoordinatorLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    EditGuardianActivity target = this.target;
    // `unbind` works only once; a second call throws because `target` was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDefaultToolbar = null;
    target.mFragmentContainer = null;
    target.mAppBarLayout = null;
  }
}
