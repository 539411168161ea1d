/*
 * Binds the original sign-up success fragment to its layout, setting its coordinator layout,
 * toolbar, texts, images and app button from the source view. Only the app button gets a listener,
 * so unbind clears the fragment's fields, detaches that listener and then drops the stored button.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class SignUpCompleteFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks this to reject a second call.
   */
  private SignUpCompleteFragment target;
  private View appButtonView;

  /**
   * Each lookup is required: a missing id or a view of the wrong type makes Butter Knife throw
   * with the quoted field description, which stops the binding partway.
   */
  public SignUpCompleteFragment_ViewBinding(final SignUpCompleteFragment target, View source) {
    this.target = target;
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mDefaultToolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'mDefaultToolbar'", Toolbar.class);
    target.mSignUpSuccessTitle = Utils.findRequiredViewAsType(source, R.id.sign_up_success_title, "field 'mSignUpSuccessTitle'", TextView.class);
    target.mSignUpSuccessTick = Utils.findRequiredViewAsType(source, R.id.sign_up_success_tick, "field 'mSignUpSuccessTick'", ImageView.class);
    target.mSignUpSuccessUserState = Utils.findRequiredViewAsType(source, R.id.sign_up_success_user_state, "field 'mSignUpSuccessUserState'", TextView.class);
    target.mSignUpSuccessUserStateDetails = Utils.findRequiredViewAsType(source, R.id.sign_up_success_user_state_details, "field 'mSignUpSuccessUserStateDetails'", TextView.class);
    target.mSignUpSuccessContact = Utils.findRequiredViewAsType(source, R.id.sign_up_success_contact, "field 'mSignUpSuccessContact'", TextView.class);
      View appButton = Utils.findRequiredView(source, R.id.sign_up_success_app_button, "field 'mSignUpSuccessAppButton' and method 'goToApp'");
    target.mSignUpSuccessAppButton = Utils.castView(appButton, R.id.sign_up_success_app_button, "field 'mSignUpSuccessAppButton'", Button.class);
    this.appButtonView = appButton;
    // The listener is built with both this binding and the fragment; the button keeps it reachable
    // until unbind clears it.
    appButton.setOnClickListener(new SignUpCompleteFragmentGoToAppListener(this, target));
    target.mSignUpSuccessInsuranceLogo = Utils.findRequiredViewAsType(source, R.id.sign_up_success_insurance_logo, "field 'mSignUpSuccessInsuranceLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    SignUpCompleteFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // target is cleared before the fields so a later unbind sees null and throws instead of
      // running again.
      this.target = null;
      target.mCoordinatorLayout = null;
      target.mDefaultToolbar = null;
      target.mSignUpSuccessTitle = null;
      target.mSignUpSuccessTick = null;
      target.mSignUpSuccessUserState = null;
      target.mSignUpSuccessUserStateDetails = null;
      target.mSignUpSuccessContact = null;
      target.mSignUpSuccessAppButton = null;
      target.mSignUpSuccessInsuranceLogo = null;
      this.appButtonView.setOnClickListener(null);
      this.appButtonView = null;
    }
  }
}
