/*
 * Debounced click handler that forwards every click, whatever view it comes from, to
 * ShareWithGuardianActivity.onBack; the debouncing base class drops rapid repeat clicks.
 */
package com.welvalio.childsafekit.gui.activity;

import android.view.View;

class ShareGuardianBackClickAction extends butterknife.internal.DebouncingOnClickListener {
  final ShareWithGuardianActivity_ViewBinding binding;
  final ShareWithGuardianActivity activity;

  ShareGuardianBackClickAction(ShareWithGuardianActivity_ViewBinding binding, ShareWithGuardianActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBack();
  }
}
