/*
 * Plain click listener that forwards any click on its view to
 * SignUpConfirmationCodeFragment.consumeBackPress.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

class SignUpConfirmationCodeClickListener implements View.OnClickListener {
    final SignUpConfirmationCodeFragment fragment;

    SignUpConfirmationCodeClickListener(final SignUpConfirmationCodeFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(final View view) {
        this.fragment.consumeBackPress();
    }
}
