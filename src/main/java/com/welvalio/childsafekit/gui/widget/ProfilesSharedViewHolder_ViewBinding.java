/*
 * Binds the avatar, name and sent-by views of a shared-profile row and sets a click listener on
 * the row container; unbind clears the three fields and detaches that listener.
 */
package com.welvalio.childsafekit.gui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class ProfilesSharedViewHolder_ViewBinding implements Unbinder {
  private ProfilesSharedViewHolder target;

  private View containerView;

  public ProfilesSharedViewHolder_ViewBinding(final ProfilesSharedViewHolder target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at bind time with the quoted field
    // description.
    target.mProfilesSharedAvatar = Utils.findRequiredViewAsType(source, R.id.profiles_shared_avatar, "field 'mProfilesSharedAvatar'", ImageView.class);
    target.mProfilesSharedChildName = Utils.findRequiredViewAsType(source, R.id.profiles_shared_child_name, "field 'mProfilesSharedChildName'", TextView.class);
    target.mProfilesSharedSentBy = Utils.findRequiredViewAsType(source, R.id.profiles_shared_sent_by, "field 'mProfilesSharedSentBy'", TextView.class);
    // The container is kept only in this binding, not in the holder, and is used only to remove
    // the listener in unbind.
    view = Utils.findRequiredView(source, R.id.profiles_shared_container, "method 'openProfile'");
    containerView = view;
    view.setOnClickListener(new ProfilesSharedClickListener(this, target));
  }

  @Override
  public void unbind() {
    ProfilesSharedViewHolder target = this.target;
    // Nulling target first makes any later unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProfilesSharedAvatar = null;
    target.mProfilesSharedChildName = null;
    target.mProfilesSharedSentBy = null;

    containerView.setOnClickListener(null);
    containerView = null;
  }
}
