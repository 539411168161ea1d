/*
 * Switches SignUpConfirmationCodeFragmentNew's code field between two lengths when its toggle
 * changes: unchecked allows four characters and resets the error text and switch colour, checked
 * allows six, and both sides empty the field.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.widget.CompoundButton;

import com.welvalio.childsafekit.R;

class SignUpConfirmationCodeNewCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SignUpConfirmationCodeFragmentNew fragment;

    SignUpConfirmationCodeNewCheckedListener(final SignUpConfirmationCodeFragmentNew fragment) {
        this.fragment = fragment;
    }

    public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        if (!b) {
            this.fragment.mSignUpConfirmationCodeEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });
            this.fragment.mSignUpConfirmationCodeError.setText(this.fragment.getString(R.string.onboard_didnt_recognise_code));
            this.fragment.mSwitchText.setTextColor(ContextCompat.getColor(this.fragment.getContext(), R.color.grey_950));
            // Clearing matters because setFilters does not trim existing text: a six-character
            // entry such as 123456 would stay after the limit drops to 4.
            this.fragment.mSignUpConfirmationCodeEditText.setText("");
            // The error text is set first and hidden after, so the message changes without being
            // shown here.
            this.fragment.hideCodeError();
        }
        else {
            this.fragment.mSignUpConfirmationCodeEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) });
            this.fragment.mSignUpConfirmationCodeEditText.setText("");
        }
    }
}
