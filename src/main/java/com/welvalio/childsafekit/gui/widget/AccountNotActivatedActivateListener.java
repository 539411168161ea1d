/*
 * Debounced click handler that passes the tapped view on to the not-activated holder's
 * onActivateAccount.
 */
package com.welvalio.childsafekit.gui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountNotActivatedActivateListener extends DebouncingOnClickListener {
  final AccountNotActivatedViewHolder_ViewBinding binding; final AccountNotActivatedViewHolder holder;

  AccountNotActivatedActivateListener(AccountNotActivatedViewHolder_ViewBinding binding,
      AccountNotActivatedViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    // The view that Butter Knife reports as clicked is forwarded unchanged, so the holder receives
    // the actual source of the tap.
    holder.onActivateAccount(view);
  }
}
