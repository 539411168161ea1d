package com.welvalio.childsafekit.gui.fragment;

/**
 * Text watcher of the sign-up confirmation code field; every change calls onCodeEntered.
 */
class CodeNewTextWatcher extends OnTextChangedWatcher {
  CodeNewTextWatcher(SignUpConfirmationCodeFragmentNew_ViewBinding binding,
      SignUpConfirmationCodeFragmentNew fragment) {
    super(fragment::onCodeEntered);
  }
}
