/*
 * Wires the close icon of the account-activated row to a click listener that holds both this
 * binding and the holder, and undoes that wiring on unbind.
 */
package com.welvalio.childsafekit.gui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class AccountActivatedViewHolder_ViewBinding implements Unbinder {
  private AccountActivatedViewHolder target;

  private View closeIconView;

  public AccountActivatedViewHolder_ViewBinding(final AccountActivatedViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.account_activated_close_icon, "method 'dismissMessage'");
    closeIconView = view;
    view.setOnClickListener(new AccountActivatedDismissListener(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind throws, since a non-null target is the only sign that the bindings are still
    // live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeIconView.setOnClickListener(null);
    closeIconView = null;
  }
}
