package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

/**
 * Click listener that navigates back from the share via page
 */
class ShareViaBackClickListener implements View.OnClickListener {
  private final ShareViaFragment fragment;

  ShareViaBackClickListener(ShareViaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // Goes through the activity's normal back handling rather than finishing it directly.
    fragment.getActivity().onBackPressed();
  }
}
