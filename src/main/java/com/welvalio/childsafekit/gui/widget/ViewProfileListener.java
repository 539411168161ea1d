/*
 * Click handler that opens the profile screen for the guardian captured at construction, using the
 * clicked view's context.
 */
package com.welvalio.childsafekit.gui.widget;

import android.view.View;

import com.welvalio.childsafekit.gui.activity.ViewProfileActivity;
import com.welvalio.childsafekit.model.Guardian;

class ViewProfileListener implements View.OnClickListener {
  final ProfilesGuardianViewHolder holder; final Guardian guardian;

  ViewProfileListener(ProfilesGuardianViewHolder holder, Guardian guardian) {
    this.holder = holder;
    this.guardian = guardian;
  }

  @Override
  public void onClick(View view) {
    // The guardian is fixed when the listener is built, so each row needs its own instance.
    ViewProfileActivity.startWithGuardian(view.getContext(), guardian);
  }
}
