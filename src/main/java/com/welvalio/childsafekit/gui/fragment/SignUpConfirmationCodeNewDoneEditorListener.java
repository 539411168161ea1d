/*
 * Keyboard action listener: action id 6 (EditorInfo.IME_ACTION_DONE) calls
 * SignUpConfirmationCodeFragmentNew.onDone and consumes the event, and other ids return false so
 * the default handling runs.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

class SignUpConfirmationCodeNewDoneEditorListener implements TextView.OnEditorActionListener {
    final SignUpConfirmationCodeFragmentNew fragment;

    SignUpConfirmationCodeNewDoneEditorListener(final SignUpConfirmationCodeFragmentNew fragment) {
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
