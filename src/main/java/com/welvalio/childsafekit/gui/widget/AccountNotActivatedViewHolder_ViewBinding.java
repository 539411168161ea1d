/*
 * Connects the activate button of the not-activated row to AccountNotActivatedActivateListener,
 * and keeps the view so unbind can detach the listener and drop both references.
 */
package com.welvalio.childsafekit.gui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class AccountNotActivatedViewHolder_ViewBinding implements Unbinder {
  private AccountNotActivatedViewHolder target;

  private View activateButtonView;

  public AccountNotActivatedViewHolder_ViewBinding(final AccountNotActivatedViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the button, so a missing
    // id fails when the holder is bound rather than on click.
    view = Utils.findRequiredView(source, R.id.account_not_activated_button, "method 'onActivateAccount'");
    activateButtonView = view;
    view.setOnClickListener(new AccountNotActivatedActivateListener(this, target));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    activateButtonView.setOnClickListener(null);
    activateButtonView = null;
  }
}
