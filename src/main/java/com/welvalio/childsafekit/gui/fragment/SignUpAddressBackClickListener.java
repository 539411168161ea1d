package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

/**
 * Toolbar navigation of the older address step; goes back like the system back key.
 */
class SignUpAddressBackClickListener implements View.OnClickListener {

  private final SignUpAddressFragment fragment;

  SignUpAddressBackClickListener(SignUpAddressFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.getActivity().onBackPressed();
  }
}
