/*
 * View click handler that calls ShareWithAuthoritiesActivity.onBackPressed, so it behaves like
 * back.
 */
package com.welvalio.childsafekit.gui.activity;

import android.view.View;

class ShareAuthoritiesBackViewListener implements View.OnClickListener {
  final ShareWithAuthoritiesActivity activity;

  ShareAuthoritiesBackViewListener(ShareWithAuthoritiesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.onBackPressed();
  }
}
