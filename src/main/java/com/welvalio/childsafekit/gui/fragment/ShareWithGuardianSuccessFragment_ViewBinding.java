/*
 * Wires up only the go-to-profiles button of the guardian success layout and sets no fragment
 * fields. unbind removes that listener and can run only once.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class ShareWithGuardianSuccessFragment_ViewBinding implements Unbinder {
  private ShareWithGuardianSuccessFragment target;

  private View goToProfilesView;

  public ShareWithGuardianSuccessFragment_ViewBinding(final ShareWithGuardianSuccessFragment target,
      View source) {
    this.target = target;

    View view;
    // Only this view's clicks are needed, so it is found without a cast and held in
    // goToProfilesView.
    view = Utils.findRequiredView(source, R.id.share_child_success_go_to_profiles, "method 'goToProfiles'");
    goToProfilesView = view;
    view.setOnClickListener(new ShareWithGuardianGoToProfilesListener(this,target));
  }

  @Override
  public void unbind() {
    ShareWithGuardianSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    goToProfilesView.setOnClickListener(null);
    goToProfilesView = null;
  }
}
