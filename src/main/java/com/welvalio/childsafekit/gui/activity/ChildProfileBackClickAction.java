/*
 * Debounced click handler that forwards every click, whatever view it comes from, to
 * CreateChildProfileActivity.onBackClick; the debouncing base class drops rapid repeat clicks.
 */
package com.welvalio.childsafekit.gui.activity;

import android.view.View;

class ChildProfileBackClickAction extends butterknife.internal.DebouncingOnClickListener {
  final CreateChildProfileActivity_ViewBinding binding;
  final CreateChildProfileActivity activity;

  ChildProfileBackClickAction(CreateChildProfileActivity_ViewBinding binding, CreateChildProfileActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBackClick();
  }
}
