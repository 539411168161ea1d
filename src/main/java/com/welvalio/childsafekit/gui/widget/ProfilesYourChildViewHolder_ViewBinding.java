/*
 * Butter Knife binding for the child row: the constructor looks up six views by id and resolves
 * two colors from the item's context, and unbind nulls the view fields once.
 */
package com.welvalio.childsafekit.gui.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class ProfilesYourChildViewHolder_ViewBinding implements Unbinder {
  private ProfilesYourChildViewHolder target;

  public ProfilesYourChildViewHolder_ViewBinding(ProfilesYourChildViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or belongs to another view type, so the row layout
    // must contain all six views.
    target.mProfilesYourChildCard = Utils.findRequiredViewAsType(source, R.id.profiles_your_child_card, "field 'mProfilesYourChildCard'", CardView.class);
    target.mProfilesYourChildAvatar = Utils.findRequiredViewAsType(source, R.id.profiles_your_child_avatar, "field 'mProfilesYourChildAvatar'", ImageView.class);
    target.mProfilesYourChildName = Utils.findRequiredViewAsType(source, R.id.profiles_your_child_name, "field 'mProfilesYourChildName'", TextView.class);
    target.mProfilesYourChildLastUpdated = Utils.findRequiredViewAsType(source, R.id.profiles_your_child_last_updated, "field 'mProfilesYourChildLastUpdated'", TextView.class);
    target.mProfilesYourChildSharedTo = Utils.findRequiredViewAsType(source, R.id.profiles_your_child_shared_to, "field 'mProfilesYourChildSharedTo'", TextView.class);
    target.mProfilesYourChildSharedToNames = Utils.findRequiredViewAsType(source, R.id.profiles_your_child_shared_to_names, "field 'mProfilesYourChildSharedToNames'", TextView.class);

    // Colors are resolved at bind time from the source view's context, so they come from that
    // context's resources.
    Context context = source.getContext();
    target.mBlackPrimary = ContextCompat.getColor(context, R.color.black_primary);
    target.mBlackSecondary = ContextCompat.getColor(context, R.color.black_secondary);
  }

  @Override
  public void unbind() {
    ProfilesYourChildViewHolder target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; the two color ints hold no references and keep their values.
    target.mProfilesYourChildCard = null;
    target.mProfilesYourChildAvatar = null;
    target.mProfilesYourChildName = null;
    target.mProfilesYourChildLastUpdated = null;
    target.mProfilesYourChildSharedTo = null;
    target.mProfilesYourChildSharedToNames = null;
  }
}
