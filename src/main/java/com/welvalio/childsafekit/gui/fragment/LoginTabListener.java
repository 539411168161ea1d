/*
 * Stores the language chosen on a tab and schedules an app restart so the choice takes effect.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.design.widget.TabLayout;

import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.di.PreferenceStorage;

/**
 * Listener to store the selected language and restart the app
 */
class LoginTabListener implements TabLayout.OnTabSelectedListener {
  private final LoginSignUpFragment fragment;

  LoginTabListener(LoginSignUpFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // Only tab 1 maps to code 1, and every other position falls back to 0. Example: tab 2 stores
    // 0.
    int position = tab.getPosition() == 1 ? 1 : 0;
    // The code is saved before the restart is scheduled so the restarted app can read it.
    PreferenceStorage.setLanguageCode(fragment.getContext(), position);
    UiUtils.scheduleRestart(fragment.getActivity(), true);
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    // unused
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
    // unused
  }
}
