package com.welvalio.childsafekit.gui.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvalio.childsafekit.gui.activity.BaseFragmentActivity;
import com.welvalio.childsafekit.util.EmptyMarker;
import com.welvalio.childsafekit.wizard.ItemCallback;

/**
 * Its view fields are filled by SignUpCompleteFragmentNew_ViewBinding. They are null before
 * binding and again after unbind().
 */
public class SignUpCompleteFragmentNew extends BaseFragment implements EmptyMarker, BaseFragmentActivity.BackPressHandler {

  Toolbar mDefaultToolbar;
  TextView mSignUpSuccessTitle;
  ImageView mSignUpSuccessTick;
  TextView mSignUpSuccessUserState;
  TextView mSignUpSuccessUserStateDetails;
  TextView mSignUpSuccessContact;
  Button mSignUpSuccessAppButton;
  ImageView mSignUpSuccessInsuranceLogo;
  AppBarLayout mAppBarLayout;

  void goToApp() {
    throw null;
  }

  /**
   * As on the success step: with an item callback the back press dismisses the wizard and is
   * consumed; otherwise it is left for default handling.
   */
  @Override
  public boolean consumeBackPress() {
    ItemCallback callback = getItemCallback();
    if (callback != null) {
      callback.onDismiss();
      return true;
    }
    return false;
  }
}
