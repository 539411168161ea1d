package com.welvalio.childsafekit.gui.fragment;

class SettingsChangeRuleBackRunnable implements Runnable {
  final SettingsChangeRuleFragment fragment;

  SettingsChangeRuleBackRunnable(SettingsChangeRuleFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    // Assumes the fragment is still attached when this runs, since getActivity() is dereferenced
    // without a check.
    fragment.getActivity().onBackPressed();
  }
}
