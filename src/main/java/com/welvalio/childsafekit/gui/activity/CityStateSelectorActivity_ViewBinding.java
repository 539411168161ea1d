/*
 * Binds the activity's required toolbar into mDefaultToolbar, searching the window's decor view
 * when no root is given. unbind clears the toolbar field once and throws on a second call.
 */
package com.welvalio.childsafekit.gui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class CityStateSelectorActivity_ViewBinding implements Unbinder {
  private CityStateSelectorActivity target;

  public CityStateSelectorActivity_ViewBinding(CityStateSelectorActivity target) {
    // The decor view holds the whole window, so the toolbar can be found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public CityStateSelectorActivity_ViewBinding(CityStateSelectorActivity target, View source) {
    this.target = target;

    target.mDefaultToolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'mDefaultToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CityStateSelectorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDefaultToolbar = null;
  }
}
