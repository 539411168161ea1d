package com.welvalio.childsafekit.gui.activity;

import android.view.View;

class SettingsBackClickListener implements View.OnClickListener {
  final SettingsActivity activity;

  SettingsBackClickListener(SettingsActivity activityArg) {
    activity = activityArg;
  }

  @Override
  public void onClick(View v) {
    // Routes the click through onBackPressed, so it behaves like the system back key.
    activity.onBackPressed();
  }
}
