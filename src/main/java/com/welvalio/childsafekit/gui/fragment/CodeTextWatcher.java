package com.welvalio.childsafekit.gui.fragment;

/**
 * Text watcher of the login confirmation code field; every change calls onCodeEntered.
 */
class CodeTextWatcher extends OnTextChangedWatcher {
  CodeTextWatcher(LoginConfirmationCodeFragment_ViewBinding binding,
      LoginConfirmationCodeFragment fragment) {
    super(fragment::onCodeEntered);
  }
}
