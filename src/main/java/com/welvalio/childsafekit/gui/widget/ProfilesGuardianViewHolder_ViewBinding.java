/*
 * Finds the card, name and shared-children views of a guardian row by id and stores them in the
 * holder's fields; unbind nulls those fields and refuses to run twice.
 */
package com.welvalio.childsafekit.gui.widget;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class ProfilesGuardianViewHolder_ViewBinding implements Unbinder {
  private ProfilesGuardianViewHolder target;

  public ProfilesGuardianViewHolder_ViewBinding(ProfilesGuardianViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field description if the id is absent or the view has another
    // type, so a layout mismatch surfaces when the holder is created.
    target.mProfilesGuardianCard = Utils.findRequiredViewAsType(source, R.id.profiles_guardian_card, "field 'mProfilesGuardianCard'", CardView.class);
    target.mProfilesGuardianName = Utils.findRequiredViewAsType(source, R.id.profiles_guardian_name, "field 'mProfilesGuardianName'", TextView.class);
    target.mProfilesGuardianTo = Utils.findRequiredViewAsType(source, R.id.profiles_guardian_to, "field 'mProfilesGuardianTo'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfilesGuardianViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProfilesGuardianCard = null;
    target.mProfilesGuardianName = null;
    target.mProfilesGuardianTo = null;
  }
}
