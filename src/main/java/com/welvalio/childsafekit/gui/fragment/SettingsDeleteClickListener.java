package com.welvalio.childsafekit.gui.fragment;

import android.content.DialogInterface;

import com.welvalio.childsafekit.sync.ReportUserTask;

/**
 * Dialog click listener that hands a new ReportUserTask to the fragment's jobManager
 */
class SettingsDeleteClickListener implements DialogInterface.OnClickListener {
  private final SettingsFragment fragment;

  SettingsDeleteClickListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // A new ReportUserTask is created on every click; the pressed button is not checked.
    fragment.jobManager.addJobInBackground(new ReportUserTask());
  }
}
