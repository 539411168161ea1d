package com.welvalio.childsafekit.gui.widget;

import android.view.View;

import com.welvalio.childsafekit.gui.activity.CreateChildProfileActivity;
import com.welvalio.childsafekit.gui.activity.CreateGuardianProfileActivity;
import com.welvalio.childsafekit.model.LeadUser;

/**
 * The "+ new" button of a section title: type 0 starts a new child profile, type 1 a new guardian
 * profile. The shared-profiles title (type 3) hides its button, so a click there does nothing.
 */
class ProfilesTitleClickListener implements View.OnClickListener {
  final ProfilesTitleViewHolder holder; final LeadUser leadUser; final int type;

  ProfilesTitleClickListener(ProfilesTitleViewHolder holder, LeadUser leadUser, int type) {
    this.holder = holder;
    this.leadUser = leadUser;
    this.type = type;
  }

  @Override
  public void onClick(View view) {
    if (type == 0) {
      CreateChildProfileActivity.start(view.getContext());
    } else if (type == 1) {
      CreateGuardianProfileActivity.start(view.getContext());
    }
  }
}
