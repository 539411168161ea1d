package com.welvalio.childsafekit.gui.fragment;

/**
 * Text watcher of the older sign-up confirmation code field; every change calls onCodeEntered.
 */
class CodeFieldWatcher extends OnTextChangedWatcher {
  CodeFieldWatcher(SignUpConfirmationCodeFragment_ViewBinding binding,
      SignUpConfirmationCodeFragment fragment) {
    super(fragment::onCodeEntered);
  }
}
