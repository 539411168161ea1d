/*
 * Debounced click handler for the account-activated card that forwards each accepted tap to the
 * holder's dismissMessage.
 */
package com.welvalio.childsafekit.gui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountActivatedDismissListener extends DebouncingOnClickListener {
  /**
   * Both references are set once in the constructor, and only holder is read when a click arrives.
   */
  final AccountActivatedViewHolder_ViewBinding binding; final AccountActivatedViewHolder holder;

  AccountActivatedDismissListener(AccountActivatedViewHolder_ViewBinding binding,
      AccountActivatedViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.dismissMessage();
  }
}
