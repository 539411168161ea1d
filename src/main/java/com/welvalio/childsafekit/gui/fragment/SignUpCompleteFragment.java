package com.welvalio.childsafekit.gui.fragment;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvalio.childsafekit.gui.activity.BaseFragmentActivity;
import com.welvalio.childsafekit.util.EmptyMarker;

/**
 * Its view fields are filled by SignUpCompleteFragment_ViewBinding. They are null before binding
 * and again after unbind().
 */
public class SignUpCompleteFragment extends BaseFragment implements EmptyMarker, BaseFragmentActivity.BackPressHandler {

  CoordinatorLayout mCoordinatorLayout;
  Toolbar mDefaultToolbar;
  TextView mSignUpSuccessTitle;
  ImageView mSignUpSuccessTick;
  TextView mSignUpSuccessUserState;
  TextView mSignUpSuccessUserStateDetails;
  TextView mSignUpSuccessContact;
  Button mSignUpSuccessAppButton;
  ImageView mSignUpSuccessInsuranceLogo;

  void goToApp() {
    throw null;
  }
}
