/*
 * Wires the two buttons in NewGuardianCompleteFragment's layout, share and dashboard, to click
 * listeners that hold the binding and the fragment, and detaches them on unbind. Both views are
 * required, so a missing id fails during binding.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class NewGuardianCompleteFragment_ViewBinding implements Unbinder {
  private NewGuardianCompleteFragment target;

  private View shareChildButtonView;

  private View dashboardView;

  public NewGuardianCompleteFragment_ViewBinding(final NewGuardianCompleteFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.create_guardian_complete_share_child_button, "method 'shareChildProfiles'");
    shareChildButtonView = view;
    view.setOnClickListener(new NewGuardianCompleteShareClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.create_guardian_complete_dashboard, "method 'goToDashboard'");
    dashboardView = view;
    view.setOnClickListener(new NewGuardianCompleteDashboardClickListener(this,target));
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // The stored views let unbind remove each listener and then drop its view reference.
    shareChildButtonView.setOnClickListener(null);
    shareChildButtonView = null;
    dashboardView.setOnClickListener(null);
    dashboardView = null;
  }
}
