/*
 * Keyboard action listener: action id 6 (EditorInfo.IME_ACTION_DONE) calls
 * SignUpConfirmationCodeFragment.onDone and returns true, and any other id returns false so the
 * default handling runs.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

class SignUpConfirmationCodeDoneEditorListener implements TextView.OnEditorActionListener {
    final SignUpConfirmationCodeFragment fragment;

    SignUpConfirmationCodeDoneEditorListener(final SignUpConfirmationCodeFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        if (n != 6) {
            return false;
        }
        this.fragment.onDone();
        return true;
    }
}
