/*
 * Looks up the image and summary views of the empty-state row and assigns them to the holder's
 * fields, then clears them again on unbind.
 */
package com.welvalio.childsafekit.gui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class ProfilesEmptyStateViewHolder_ViewBinding implements Unbinder {
  private ProfilesEmptyStateViewHolder target;

  public ProfilesEmptyStateViewHolder_ViewBinding(ProfilesEmptyStateViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.profiles_empty_state_image, "field 'mImage'", ImageView.class);
    target.mSummary = Utils.findRequiredViewAsType(source, R.id.profiles_empty_state_summary, "field 'mSummary'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfilesEmptyStateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mSummary = null;
  }
}
