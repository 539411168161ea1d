/*
 * Closes the hosting activity on click by calling finish, with no confirmation or save step.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

class ViewChildFinishClickListener implements View.OnClickListener {
  private final ViewChildFragment fragment;

  ViewChildFinishClickListener(ViewChildFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.getActivity().finish();
  }
}
