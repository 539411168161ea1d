/*
 * Runs the first sign-up step, where the user enters first name, last name, email and phone for a
 * LeadUser passed in through the arguments. Views are bound in onCreateView, the phone field gets
 * a formatting watcher and an editor action listener, and the first step indicator is marked.
 * validateAndContinue checks every field, writes the values into the user and hands the user to
 * the item callback. A back press finishes the whole activity.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.telephony.PhoneNumberUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.BaseFragmentActivity;
import com.welvalio.childsafekit.gui.activity.SignUpActivity;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.util.EmptyMarker;
import com.welvalio.childsafekit.util.PhoneNumberWatcher;
import com.welvalio.childsafekit.util.TextHelper;
import com.welvalio.childsafekit.wizard.ItemCallback;

public class SignUpInformationFragmentNew extends BaseFragment implements EmptyMarker, BaseFragmentActivity.BackPressHandler {

    TextView mSignUpInformationTitle;
    TextInputEditText mSignUpInformationFirstName;
    TextInputEditText mSignUpInformationLastName;
    TextInputEditText mSignUpInformationEmailAddress;
    TextInputEditText mSignUpInformationPhoneNumber;

    private Unbinder unbinder;
    private LeadUser user;

    /**
     * The user is stored under "USER" and read back in onCreateView; a successful
     * validateAndContinue writes into it, so a user must be supplied.
     */
    public static SignUpInformationFragmentNew newInstance(LeadUser user) {
        final SignUpInformationFragmentNew fragment = new SignUpInformationFragmentNew();
        final Bundle bundle = new Bundle();
        bundle.putParcelable("USER", user);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_up_information_new, container, false);
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            user = bundle.getParcelable("USER");
        }

        ((SignUpActivity) getActivity()).updateIndicators(true, false, false);

        // Because of this watcher the phone text can hold non-digit characters, which isPhoneValid
        // and the saved value strip out.
        mSignUpInformationPhoneNumber.addTextChangedListener(new PhoneNumberWatcher(mSignUpInformationPhoneNumber));

        mSignUpInformationPhoneNumber.setOnEditorActionListener(new SignUpInformationEditorActionListener(this));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * This clears the inline errors on email and phone on each change; the name fields keep theirs
     * until validation runs again.
     */
    void onTextChanged() {
        mSignUpInformationEmailAddress.setError(null);
        mSignUpInformationPhoneNumber.setError(null);
        if (!TextHelper.isBlank(mSignUpInformationFirstName.getText().toString())) {
            if (!TextHelper.isBlank(mSignUpInformationLastName.getText().toString())) {
                if (!TextHelper.isBlank(mSignUpInformationEmailAddress.getText().toString())) {
                    if (!TextHelper.isBlank(mSignUpInformationPhoneNumber.getText().toString())) {

                    }
                }
            }
        }
    }

    private boolean isEmailValid(String email) {
        // A blank address, or one not matching Patterns.EMAIL_ADDRESS, sets the field error as a
        // side effect and returns false.
        if (TextHelper.isBlank(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            mSignUpInformationEmailAddress.setError(getString(R.string.error_invalid_email));
            return false;
        }
        return true;
    }

    private boolean isPhoneValid(String phoneNumber) {
        // Every non-digit run is removed before checking, so "(555) 123-4567" becomes "5551234567"
        // and a leading "+" is dropped as well.
        String digitsOnly = phoneNumber.replaceAll("\\D+", "");
        if (TextHelper.isBlank(digitsOnly) || !PhoneNumberUtils.isGlobalPhoneNumber(digitsOnly)) {
            mSignUpInformationPhoneNumber.setError(getString(R.string.error_invalid_phone_number));
            return false;
        }
        return true;
    }

    void validateAndContinue() {
        // Ensure that what the user provides is both meaningful.
        boolean isValid = true;

        final String firstName = mSignUpInformationFirstName.getText().toString();
        final String lastName = mSignUpInformationLastName.getText().toString();
        final String emailAddress = mSignUpInformationEmailAddress.getText().toString();
        final String phoneNumber = mSignUpInformationPhoneNumber.getText().toString();

        if (TextHelper.isBlank(firstName)) {
            mSignUpInformationFirstName.setError(getString(R.string.error_first_name_required));
            isValid = false;
        }
        if (TextHelper.isBlank(lastName)) {
            mSignUpInformationLastName.setError(getString(R.string.error_last_name_required));
            isValid = false;
        }

        if (!isEmailValid(emailAddress)) {
            isValid = false;
        }

        if (!isPhoneValid(phoneNumber)) {
            isValid = false;
        }

        if (isValid) {
            final ItemCallback itemCallback = getItemCallback();

            // Valid input with no item callback changes nothing: the user is not updated and the
            // flow does not advance.
            if (itemCallback != null) {
                user.setFirstName(firstName);
                user.setLastName(lastName);
                user.setEmail(emailAddress);
                // The stored phone uses the same digit stripping as isPhoneValid, so the number
                // saved is the one that was checked.
                user.setMobilePhone(phoneNumber.replaceAll("\\D+", ""));
                itemCallback.onItemSelected(user);
            }
        }
    }

    @Override
    public boolean consumeBackPress() {
        // The activity is finished here, and returning true tells the host activity the back press
        // has already been handled.
        getActivity().finish();
        return true;
    }

    public void onNextClicked() {
        validateAndContinue();
    }
}
