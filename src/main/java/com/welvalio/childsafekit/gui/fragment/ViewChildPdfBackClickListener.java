package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

/**
 * Toolbar navigation of the shared profile screen; closes the hosting activity.
 */
class ViewChildPdfBackClickListener implements View.OnClickListener {
  private final ViewChildPDFFragment fragment;

  ViewChildPdfBackClickListener(ViewChildPDFFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.getActivity().finish();
  }
}
