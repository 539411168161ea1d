/*
 * Forwards a debounced click on the guardian profile screen's back control to
 * CreateGuardianProfileActivity.onBack. The binding reference is stored next to the activity but
 * is not used when the click runs.
 */
package com.welvalio.childsafekit.gui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateGuardianBackAction extends DebouncingOnClickListener{
  final CreateGuardianProfileActivity_ViewBinding binding;
  final CreateGuardianProfileActivity activity;

  CreateGuardianBackAction(CreateGuardianProfileActivity_ViewBinding binding,
      CreateGuardianProfileActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBack();
  }
}
