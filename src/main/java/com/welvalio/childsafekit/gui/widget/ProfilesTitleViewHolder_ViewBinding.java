/*
 * Butter Knife binding that fills the title holder's two text views from the item view and clears
 * them again on unbind.
 */
package com.welvalio.childsafekit.gui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class ProfilesTitleViewHolder_ViewBinding implements Unbinder {
  private ProfilesTitleViewHolder target;

  public ProfilesTitleViewHolder_ViewBinding(ProfilesTitleViewHolder target, View source) {
    this.target = target;

    // A required lookup fails with an exception when the id is absent or is not a TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.profiles_title_title, "field 'mTitle'", TextView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.profiles_title_button, "field 'mButton'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfilesTitleViewHolder target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mButton = null;
  }
}
