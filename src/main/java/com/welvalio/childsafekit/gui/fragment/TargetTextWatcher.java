package com.welvalio.childsafekit.gui.fragment;

/**
 * Text watcher of the authorities' e-mail or phone field; every change calls onTextChanged.
 */
class TargetTextWatcher extends OnTextChangedWatcher {
  TargetTextWatcher(ShareAuthoritiesEmailPhoneFragment_ViewBinding binding,
      ShareAuthoritiesEmailPhoneFragment fragment) {
    super(fragment::onTextChanged);
  }
}
