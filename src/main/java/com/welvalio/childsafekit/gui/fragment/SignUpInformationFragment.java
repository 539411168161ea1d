/*
 * Holds the fields of a registration form: a toolbar, a title, inputs for first name, last name,
 * email and phone, and a next button. Its methods for text changes and for continuing are
 * declared, and they carry their own notes.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import com.welvalio.childsafekit.util.EmptyMarker;

/**
 * Registration information fragment.
 */
public class SignUpInformationFragment extends BaseFragment implements EmptyMarker {
    /**
     * These fields are package-visible with no assignment here, the layout ButterKnife binding
     * classes use to fill fields.
     */
    Toolbar mDefaultToolbar;
    TextInputEditText mSignUpInformationEmailAddress;
    TextInputEditText mSignUpInformationFirstName;
    TextInputEditText mSignUpInformationLastName;
    Button mSignUpInformationNextButton;
    TextInputEditText mSignUpInformationPhoneNumber;
    TextView mSignUpInformationTitle;

    // Always throws a NullPointerException.
    void onTextChanged() {
        throw null;
    }

    // Always throws a NullPointerException.
    void validateAndContinue() {
        throw null;
    }
}
