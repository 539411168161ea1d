/*
 * Connects ShareAppSuccessFragment to its layout: the toolbar goes into the fragment's field, and
 * the dashboard and share-again buttons get click listeners built with both this binding and the
 * fragment. Those two buttons are kept so unbind can detach their listeners; a repeated unbind
 * throws.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class ShareAppSuccessFragment_ViewBinding implements Unbinder {
  private ShareAppSuccessFragment target;

  /**
   * The buttons are not fragment fields, so these references are the only way unbind can reach
   * them.
   */
  private View viewDashboard;

  private View viewShareAgain;

  public ShareAppSuccessFragment_ViewBinding(final ShareAppSuccessFragment target, View source) {
    this.target = target;

    View view;
    target.mDefaultToolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'mDefaultToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.share_app_dashboard_button, "method 'goToDashboard'");
    viewDashboard = view;
    view.setOnClickListener(new ShareAppSuccessDashboardListener(this, target));
    view = Utils.findRequiredView(source, R.id.share_app_again_button, "method 'shareAppAgain'");
    viewShareAgain = view;
    view.setOnClickListener(new ShareAppSuccessShareAgainListener(this, target));
  }

  @Override
  public void unbind() {
    ShareAppSuccessFragment target = this.target;
    // Nulling target before the rest makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDefaultToolbar = null;

    viewDashboard.setOnClickListener(null);
    viewDashboard = null;
    viewShareAgain.setOnClickListener(null);
    viewShareAgain = null;
  }
}
