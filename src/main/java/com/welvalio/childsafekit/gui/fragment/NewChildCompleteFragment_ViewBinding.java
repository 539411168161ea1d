/*
 * Connects the two buttons on the completion screen to addAnother and goToDashboard on
 * NewChildCompleteFragment. DebouncingOnClickListener ignores a quick second tap, which stops two
 * wizards from being started. unbind removes both listeners and clears the references, and throws
 * if the bindings were already cleared.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class NewChildCompleteFragment_ViewBinding implements Unbinder {
  private NewChildCompleteFragment target;

  /**
   * The buttons are kept so unbind can detach their listeners.
   */
  private View addAnotherButton;

  private View dashboardButton;

  public NewChildCompleteFragment_ViewBinding(final NewChildCompleteFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The quoted method name is used in that error.
    view = Utils.findRequiredView(source, R.id.create_child_step_five_add_another_button, "method 'addAnother'");
    addAnotherButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAnother();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_child_step_five_dashboard_button, "method 'goToDashboard'");
    dashboardButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToDashboard();
      }
    });
  }

  @Override
  public void unbind() {
    // target is set to null first, so a repeated unbind throws here before it can touch the button
    // references, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    addAnotherButton.setOnClickListener(null);
    addAnotherButton = null;
    dashboardButton.setOnClickListener(null);
    dashboardButton = null;
  }
}
