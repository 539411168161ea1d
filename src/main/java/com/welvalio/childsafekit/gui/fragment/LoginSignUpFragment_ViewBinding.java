/*
 * Connects LoginSignUpFragment to its inflated layout. The constructor fills all nine view fields
 * by id and wires the existing-account and new-account views to click listeners that receive both
 * this binding and the fragment. Those two views are also kept here, so unbind can remove their
 * listeners after the fragment's fields are set to null. A second unbind throws.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class LoginSignUpFragment_ViewBinding implements Unbinder {
  private LoginSignUpFragment target;

  public LoginSignUpFragment_ViewBinding(final LoginSignUpFragment target, View source) {
    this.target = target;

    View view;
    target.mLoginSignUpCskImage = Utils.findRequiredViewAsType(source, R.id.login_sign_up_csk_image, "field 'mLoginSignUpCskImage'", ImageView.class);
    target.mLoginSignUpTabLayout = Utils.findRequiredViewAsType(source, R.id.login_sign_up_tab_layout, "field 'mLoginSignUpTabLayout'", TabLayout.class);
    target.mLoginSignUpViewPager = Utils.findRequiredViewAsType(source, R.id.login_sign_up_view_pager, "field 'mLoginSignUpViewPager'", ViewPager.class);
    target.mIndicatorOne = Utils.findRequiredViewAsType(source, R.id.login_sign_up_onboard_indicator_one, "field 'mIndicatorOne'", ImageView.class);
    target.mIndicatorTwo = Utils.findRequiredViewAsType(source, R.id.login_sign_up_onboard_indicator_two, "field 'mIndicatorTwo'", ImageView.class);
    target.mIndicatorThree = Utils.findRequiredViewAsType(source, R.id.login_sign_up_onboard_indicator_three, "field 'mIndicatorThree'", ImageView.class);
    // Each of the two button lookups serves two purposes, a field and a click listener, so the
    // untyped view is kept for the listener and a cast copy goes into the field.
    view = Utils.findRequiredView(source, R.id.login_sign_up_existing_account_button, "field 'mLoginSignUpExistingAccountButton' and method 'existingAccount'");
    target.mLoginSignUpExistingAccountButton = Utils.castView(view, R.id.login_sign_up_existing_account_button, "field 'mLoginSignUpExistingAccountButton'", TextView.class);
    // The existing-account view is kept here so unbind can remove its listener.
    existingAccountView = view;
    existingAccountView.setOnClickListener(new LoginExistingAccountAction(this, target));
    view = Utils.findRequiredView(source, R.id.login_sign_up_new_account_button, "field 'mLoginSignUpNewAccountButton' and method 'createAccount'");
    target.mLoginSignUpNewAccountButton = Utils.castView(view, R.id.login_sign_up_new_account_button, "field 'mLoginSignUpNewAccountButton'", Button.class);
    newAccountView = view;
    newAccountView.setOnClickListener(new LoginCreateAccountAction(this, target));
    target.mLoginSignUpBottomBar = Utils.findRequiredViewAsType(source, R.id.login_sign_up_bottom_bar, "field 'mLoginSignUpBottomBar'", LinearLayout.class);
  }

  /**
   * These fields hold the listener targets until unbind sets them to null.
   */
  private View existingAccountView;
  private View newAccountView;

  @Override
  public void unbind() {
    LoginSignUpFragment target = this.target;
    // A cleared target means the binding was already released, so a repeated unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginSignUpCskImage = null;
    target.mLoginSignUpTabLayout = null;
    target.mLoginSignUpViewPager = null;
    target.mIndicatorOne = null;
    target.mIndicatorTwo = null;
    target.mIndicatorThree = null;
    target.mLoginSignUpExistingAccountButton = null;
    target.mLoginSignUpNewAccountButton = null;
    target.mLoginSignUpBottomBar = null;

    // The listeners are removed through the binding's own references, because the fragment fields
    // were already set to null above.
    existingAccountView.setOnClickListener(null);
    existingAccountView = null;
    newAccountView.setOnClickListener(null);
    newAccountView = null;
  }
}
