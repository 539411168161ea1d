/*
 * Binds the profiles fragment's list and share button from an inflated view and attaches a
 * ProfilesShareAuthoritiesClick listener to the button; unbind reverses this. The required lookups
 * throw if an id is missing or the button view is not a Button. unbind can run only once and
 * throws IllegalStateException on a second call.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class ProfilesFragment_ViewBinding implements Unbinder {
  private ProfilesFragment target;

  private View shareWithAuthoritiesView;

  public ProfilesFragment_ViewBinding(final ProfilesFragment target, View source) {
    this.target = target;

    View view;
    target.mProfilesRecyclerview = Utils.findRequiredViewAsType(source, R.id.profiles_recyclerview, "field 'mProfilesRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.profiles_share_with_authorities, "field 'mProfilesShareWithAuthorities' and method 'shareWithAuthorities'");
    target.mProfilesShareWithAuthorities = Utils.castView(view, R.id.profiles_share_with_authorities, "field 'mProfilesShareWithAuthorities'", Button.class);
    // Kept so unbind can detach the listener after the fragment's field has been nulled.
    shareWithAuthoritiesView = view;
    view.setOnClickListener(new ProfilesShareAuthoritiesClick(this, target));
  }

  @Override
  public void unbind() {
    ProfilesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProfilesRecyclerview = null;
    target.mProfilesShareWithAuthorities = null;

    shareWithAuthoritiesView.setOnClickListener(null);
    shareWithAuthoritiesView = null;
  }
}
