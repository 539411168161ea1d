/*
 * Collects either an email address or a phone number for sharing with authorities, chosen by the
 * mode stored in the fragment arguments. newInstance puts the mode into the arguments, and
 * onCreateView binds the views, reads the mode and sets the labels, hint and keyboard type to
 * match. The view binding names onTextChanged for edits, which enables Next only for valid input,
 * and goToPreview for the Next button, which validates again and passes the entered text to the
 * wizard callback. Views bound in onCreateView are released in onDestroyView.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.telephony.PhoneNumberUtils;
import android.text.InputType;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.util.EmptyMarker;
import com.welvalio.childsafekit.util.TextHelper;
import com.welvalio.childsafekit.wizard.ChildAndGuardianCallback;

public class ShareAuthoritiesEmailPhoneFragment extends BaseFragment implements EmptyMarker {

    /**
     * Binding created in onCreateView and released in onDestroyView, after which the view fields
     * are null.
     */
    private Unbinder mUnbinder;
    // 0: email, 1: phone
    private int mMode;


    /**
     * Any int is stored; onCreateView shows the email UI only for 0 and the phone UI for every
     * other value.
     */
    public static ShareAuthoritiesEmailPhoneFragment newInstance(int mode) {
        ShareAuthoritiesEmailPhoneFragment fragment = new ShareAuthoritiesEmailPhoneFragment();

        Bundle args = new Bundle();
        args.putInt("SHARE_AUTHORITIES_METHOD", mode);
        fragment.setArguments(args);

        return fragment;
    }


    private void showEmailUi() {
        mShareAuthoritiesEnterDetail.setText(R.string.authorities_enter_email);
        mShareAuthoritiesDetailSummary.setText(R.string.authorities_pdf_will_be_sent);

        mShareAuthoritiesTargetEditText.setHint(R.string.authorities_enter_email_here);
        // The email variation only affects the keyboard offered when it is combined with the text
        // class.
        mShareAuthoritiesTargetEditText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
    }

    private void showPhoneUi() {
        mShareAuthoritiesEnterDetail.setText(R.string.authorities_enter_phone);
        mShareAuthoritiesDetailSummary.setText(R.string.authorities_text_will_be_sent);

        mShareAuthoritiesTargetEditText.setHint(R.string.authorities_enter_phone_here);
        mShareAuthoritiesTargetEditText.setInputType(InputType.TYPE_CLASS_PHONE);
    }

	/**
	 * Also clears any error left by goToPreview, so the message disappears once the user edits the
	 * field.
	 */
	void onTextChanged() {
        mShareAuthoritiesTargetEditText.setError(null);

		switch (mMode) {
            case 0:
                String emailStr = mShareAuthoritiesTargetEditText.getText().toString();
                mShareAuthoritiesNext.setEnabled(Patterns.EMAIL_ADDRESS.matcher(emailStr).matches());
                break;
            case 1:
                String phoneStr = mShareAuthoritiesTargetEditText.getText().toString();
                // All non-digits are stripped before the check, so "+1 (555) 010-2030" is tested
                // as "15550102030"; modes other than 0 and 1 leave Next unchanged.
                phoneStr = phoneStr.replaceAll("\\D+", "");
                mShareAuthoritiesNext.setEnabled(PhoneNumberUtils.isGlobalPhoneNumber(phoneStr));
                break;
        }
	}

    void goToPreview() {

        // An empty field gets the mode's error text: the email message for mode 0 and the phone
        // message for any other mode.
        if (TextHelper.isEmpty(mShareAuthoritiesTargetEditText) ) {

            String targetStr = (mMode == 0)
                    ? getString(R.string.error_invalid_email)
                    : getString(R.string.error_invalid_phone_number);

            mShareAuthoritiesTargetEditText.setError(targetStr);
            return;
        }
        String resultStr = mShareAuthoritiesTargetEditText.getText().toString();
        if (mMode == 0) {

            if (!Patterns.EMAIL_ADDRESS.matcher(resultStr).matches()) {
                mShareAuthoritiesTargetEditText.setError(getString(R.string.error_invalid_email));
                return;
            }
        }
        else if (mMode == 1) {
            // Only the digits are validated, as in onTextChanged, but the unstripped text in
            // resultStr is what gets passed on.
            if (!PhoneNumberUtils.isGlobalPhoneNumber(resultStr.replaceAll("\\D+", ""))) {
                mShareAuthoritiesTargetEditText.setError(getString(R.string.error_invalid_phone_number));
                return;
            }
        }

        // With no callback attached, the valid input is dropped without any feedback.
        ChildAndGuardianCallback callback = getCallback();
        if (callback != null) {
            callback.onError(resultStr);
        }
    }


    TextView mShareAuthoritiesEnterDetail;
    TextView mShareAuthoritiesDetailSummary;
    TextInputEditText mShareAuthoritiesTargetEditText;
    TextView mShareAuthoritiesNote;
    TextView mShareAuthoritiesAlert;
    Button mShareAuthoritiesNext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_share_authorities_email_phone, container, false );

        mUnbinder = ButterKnife.bind(this, view);

        // Email mode is the default when no arguments were set or the key is missing.
        mMode = 0;

        Bundle args = getArguments();
        if (null != args) {
            mMode = args.getInt("SHARE_AUTHORITIES_METHOD", 0);
        }

        if (mMode == 0) {
            showEmailUi();
        }
        else {
            showPhoneUi();
        }

        mShareAuthoritiesTargetEditText.setOnEditorActionListener(new ShareEmailPhoneEditorActionListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mUnbinder.unbind();
    }
}
