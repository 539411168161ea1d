package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

/**
 * Close icon of the guardian view: finishes the hosting activity, as the child view does.
 */
class ViewGuardianBackClickListener implements View.OnClickListener {
  private final ViewGuardianFragment fragment;

  ViewGuardianBackClickListener(ViewGuardianFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.getActivity().finish();
  }
}
