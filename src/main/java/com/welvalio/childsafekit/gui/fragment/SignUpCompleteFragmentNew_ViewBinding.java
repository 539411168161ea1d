/*
 * Binds the newer sign-up success fragment to its layout: the constructor fills the fragment's
 * view fields by id and attaches a click listener to the app button, and unbind reverses this.
 * Unlike the older success binding, this one looks up an app bar layout and no coordinator layout,
 * and the toolbar is bound last.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class SignUpCompleteFragmentNew_ViewBinding implements Unbinder {
  private SignUpCompleteFragmentNew target;
  /**
   * The app button is the only view with a listener, so it is the only view this object keeps for
   * unbind.
   */
  private View appButtonView;

  public SignUpCompleteFragmentNew_ViewBinding(SignUpCompleteFragmentNew target, View source) {
    this.target = target;
    target.mSignUpSuccessTitle = Utils.findRequiredViewAsType(source, R.id.sign_up_success_title, "field 'mSignUpSuccessTitle'", TextView.class);
    target.mSignUpSuccessTick = Utils.findRequiredViewAsType(source, R.id.sign_up_success_tick, "field 'mSignUpSuccessTick'", ImageView.class);
    target.mSignUpSuccessUserState = Utils.findRequiredViewAsType(source, R.id.sign_up_success_user_state, "field 'mSignUpSuccessUserState'", TextView.class);
    target.mSignUpSuccessUserStateDetails = Utils.findRequiredViewAsType(source, R.id.sign_up_success_user_state_details, "field 'mSignUpSuccessUserStateDetails'", TextView.class);
    target.mSignUpSuccessContact = Utils.findRequiredViewAsType(source, R.id.sign_up_success_contact, "field 'mSignUpSuccessContact'", TextView.class);
      // The button is fetched as a plain view first so the same reference can carry the click
      // listener and be stored; the description names goToApp in the error raised when the id is
      // missing.
      View appButton = Utils.findRequiredView(source, R.id.sign_up_success_app_button, "field 'mSignUpSuccessAppButton' and method 'goToApp'");
    target.mSignUpSuccessAppButton = Utils.castView(appButton, R.id.sign_up_success_app_button, "field 'mSignUpSuccessAppButton'", Button.class);
    this.appButtonView = appButton;
    appButton.setOnClickListener(new SignUpCompleteFragmentNewGoToAppListener(this, target));
    target.mSignUpSuccessInsuranceLogo = Utils.findRequiredViewAsType(source, R.id.sign_up_success_insurance_logo, "field 'mSignUpSuccessInsuranceLogo'", ImageView.class);
      target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
      target.mDefaultToolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'mDefaultToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SignUpCompleteFragmentNew target = this.target;
    // A null target means unbind already ran, so a second call throws rather than detaching again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.mSignUpSuccessTitle = null;
      target.mSignUpSuccessTick = null;
      target.mSignUpSuccessUserState = null;
      target.mSignUpSuccessUserStateDetails = null;
      target.mSignUpSuccessContact = null;
      target.mSignUpSuccessAppButton = null;
      target.mSignUpSuccessInsuranceLogo = null;
      target.mAppBarLayout = null;
      target.mDefaultToolbar = null;
      // Removing the click listener drops the button's reference to the listener, which holds this
      // binding and the fragment.
      this.appButtonView.setOnClickListener(null);
      this.appButtonView = null;
    }
  }
}
