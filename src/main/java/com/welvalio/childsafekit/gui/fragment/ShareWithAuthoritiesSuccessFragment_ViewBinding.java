/*
 * Connects the authorities success fragment's image, title, profiles text and go-to-profiles
 * button to views in its layout. Clicks on the button go to a listener built from this binding and
 * the fragment. unbind clears those four fields and the listener, and a second call throws.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class ShareWithAuthoritiesSuccessFragment_ViewBinding implements Unbinder {
  private ShareWithAuthoritiesSuccessFragment target;

  private View goToProfilesView;

  public ShareWithAuthoritiesSuccessFragment_ViewBinding(
      final ShareWithAuthoritiesSuccessFragment target, View source) {
    this.target = target;

    View view;
    target.mShareAuthoritiesSuccessImage = Utils.findRequiredViewAsType(source, R.id.share_authorities_success_image, "field 'mShareAuthoritiesSuccessImage'", ImageView.class);
    target.mShareAuthoritiesSuccessTitle = Utils.findRequiredViewAsType(source, R.id.share_authorities_success_title, "field 'mShareAuthoritiesSuccessTitle'", TextView.class);
    target.mShareAuthoritiesSuccessProfiles = Utils.findRequiredViewAsType(source, R.id.share_authorities_success_profiles, "field 'mShareAuthoritiesSuccessProfiles'", TextView.class);
    // The view is required, so a layout without this id makes the lookup fail with an error naming
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.share_authorities_go_to_profiles, "field 'mShareAuthoritiesGoToProfiles' and method 'goToProfiles'");
    target.mShareAuthoritiesGoToProfiles = Utils.castView(view, R.id.share_authorities_go_to_profiles, "field 'mShareAuthoritiesGoToProfiles'", Button.class);
    goToProfilesView = view;
    view.setOnClickListener(new ShareWithAuthoritiesGoToProfilesListener(this,target));
  }

  @Override
  public void unbind() {
    ShareWithAuthoritiesSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareAuthoritiesSuccessImage = null;
    target.mShareAuthoritiesSuccessTitle = null;
    target.mShareAuthoritiesSuccessProfiles = null;
    target.mShareAuthoritiesGoToProfiles = null;

    // Detaching the listener drops its references to this binding and the fragment.
    goToProfilesView.setOnClickListener(null);
    goToProfilesView = null;
  }
}
