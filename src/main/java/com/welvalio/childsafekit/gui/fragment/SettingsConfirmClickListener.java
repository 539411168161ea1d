/*
 * Runs the same steps for whichever dialog button it is attached to, because which is never
 * checked.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.content.DialogInterface;

import com.welvalio.childsafekit.util.UiUtils;

/**
 * Dialog click listener that clears the session and restarts the app
 */
class SettingsConfirmClickListener implements DialogInterface.OnClickListener {
  private final SettingsFragment fragment;

  SettingsConfirmClickListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The session is cleared first so the restarted app starts without it; settingsPrefs must
    // already be injected into the fragment.
    fragment.settingsPrefs.clearSession();
    UiUtils.scheduleRestart(fragment.getActivity(), true);
  }
}
