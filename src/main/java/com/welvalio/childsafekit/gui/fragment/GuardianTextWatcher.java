package com.welvalio.childsafekit.gui.fragment;

/**
 * Text watcher shared by the fields of the guardian's first step; every change updates the next
 * button's enabled state.
 */
class GuardianTextWatcher extends OnTextChangedWatcher {
  GuardianTextWatcher(NewGuardianStepOneFragment fragment) {
    super(fragment::updateNextButtonState);
  }
}
