package com.welvalio.childsafekit.gui.fragment;

class SettingsChangeRuleBackRunnable implements Runnable {
  final SettingsChangeRuleFragment fragment;

  SettingsChangeRuleBackRunnable(SettingsChangeRuleFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    // Does nothing if the fragment is no longer attached when this runs.
    if (fragment.getActivity() == null) {
      return;
    }
    fragment.getActivity().onBackPressed();
  }
}
