/*
 * Runs the sign-up step where the user types the confirmation code they were sent, or asks for it
 * to be sent again. The fragment gets its preferences and job queue injected in onCreate, binds
 * its views in onCreateView, and turns part of the "no code" text into a tappable resend link.
 * onDone checks the code's length against a rule that depends on the representative switch, then
 * queues a ConfirmTask in the background. Failures come back as ConfirmErrorEvent posts on
 * EventBus, which the fragment receives only between onStart and onStop.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.SignUpActivity;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.sync.ConfirmTask;
import com.welvalio.childsafekit.util.TextHelper;
import com.welvalio.childsafekit.util.UiUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignUpConfirmationCodeFragmentNew extends BaseFragment {

    /**
     * These view fields are filled by SignUpConfirmationCodeFragmentNew_ViewBinding and set back
     * to null by unbind, so they are only usable between onCreateView and onDestroyView.
     */
    CoordinatorLayout mCoordinatorLayout;
    TextView mSignUpConfirmationCodeSent;
    TextView mSignUpConfirmationEnterCode;
    TextView mSignUpConfirmationNoCode;
    TextInputEditText mSignUpConfirmationCodeEditText;
    TextView mSignUpConfirmationCodeError;
    TextView mSwitchText;
    SwitchCompat mRepresentativeSwitch;

    /**
     * A null user account here means the sign-up request was cancelled, so both onDone and the
     * resend link stop with a toast.
     */
    @Inject
    PreferenceStorage preferenceStorage;
    @Inject
    com.birbit.android.jobqueue.JobManager jobQueue;
    /**
     * This is kept from ButterKnife.bind so onDestroyView can release the same bindings.
     */
    private Unbinder unbinder;


    public static SignUpConfirmationCodeFragmentNew newInstance() {
        return new SignUpConfirmationCodeFragmentNew();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onCreateView, so preferenceStorage and jobQueue are set
        // before any listener or span can use them.
        App app = (App) getActivity().getApplication();
        app.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_up_confirmation_code_new, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The instanceof check lets the fragment sit in another activity without a cast failure;
        // under SignUpActivity it marks the third step indicator.
        if (getActivity() instanceof SignUpActivity) {
            ((SignUpActivity) getActivity()).updateIndicators(false, false, true);
            ((SignUpActivity) getActivity()).setBackButtonState(true, true);
        }

        setupResendText();

        mSignUpConfirmationCodeEditText.setOnEditorActionListener(new SignUpConfirmationCodeNewDoneEditorListener(this));

        mRepresentativeSwitch.setOnCheckedChangeListener(new SignUpConfirmationCodeNewCheckedListener(this));

        return view;
    }

    private void setupResendText() {
        String codeNotReceived = getString(R.string.onboard_not_received_code);
        String resendCode = getString(R.string.misc_resend_code);

        // Bold, underline and change color of resend code component
        int[] range = TextHelper.indexRange(codeNotReceived, resendCode);
        SpannableStringBuilder resendCodeSpannable = new SpannableStringBuilder(codeNotReceived);

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from joining the styled
        // range.
        resendCodeSpannable.setSpan(new StyleSpan(Typeface.BOLD), range[0], range[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        resendCodeSpannable.setSpan(new UnderlineSpan(), range[0], range[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        resendCodeSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.black_primary)), range[0], range[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Add clickable behavior to the part
        resendCodeSpannable.setSpan(new SignUpConfirmationCodeFragmentNew.ResendCodeSpan(), range[0], range[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mSignUpConfirmationNoCode.setText(resendCodeSpannable);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so the link
        // would be styled but dead.
        mSignUpConfirmationNoCode.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void showCodeError() {
        mSignUpConfirmationCodeError.setVisibility(View.VISIBLE);
    }

    final void hideCodeError() {
        mSignUpConfirmationCodeError.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void submit() {
        onDone();
    }

    /**
     * Checks run in order: a cancelled request, then a blank code, then length. With the switch
     * on, "12345" (length 5, under 6) shows the representative message, turns the switch label red
     * and queues nothing. With the switch off, "123" (under 4) fails and "1234" passes.
     */
    void onDone() {
        // need to check *before* proceeding that the request itself has not been cancelled/stopped
        if (preferenceStorage.getUserAccount() == null) {
            Toast.makeText(getContext(), R.string.error_request_cancelled, Toast.LENGTH_SHORT).show();
            return;
        }

        // A blank code puts an inline error on the field itself and does not use the separate
        // error label.
        if (TextHelper.isBlank(mSignUpConfirmationCodeEditText.getText().toString())) {
            mSignUpConfirmationCodeEditText.setError(getString(R.string.error_confirmation_code_is_required));
            return;
        }

        if (mRepresentativeSwitch.isChecked()) {
            if (mSignUpConfirmationCodeEditText.getText().toString().length() < 6) {
                mSignUpConfirmationCodeError.setText(R.string.please_ask_your_representative);
                mSwitchText.setTextColor(ContextCompat.getColor(getContext(), R.color.csk_red));
                UiUtils.hideKeyboard(getContext(), mSignUpConfirmationCodeEditText);
                showCodeError();
                return;
            } else {
                // On a pass, the label text is reset now, so a later status-2 event shows the
                // "didn't recognise" message instead of the representative one.
                mSignUpConfirmationCodeError.setText(getString(R.string.onboard_didnt_recognise_code));
                mSwitchText.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_950));
            }
        } else {
            if (mSignUpConfirmationCodeEditText.getText().toString().length() < 4) {
                mSignUpConfirmationCodeError.setText(R.string.onboard_didnt_recognise_code);
                UiUtils.hideKeyboard(getContext(), mSignUpConfirmationCodeEditText);
                showCodeError();
                return;
            } else {
                mSignUpConfirmationCodeError.setText(getString(R.string.onboard_didnt_recognise_code));
            }
        }

        hideCodeError();
        final String code = mSignUpConfirmationCodeEditText.getText().toString();
        // The confirm task gets the typed code and 0; the resend span passes null and 1 instead.
        final ConfirmTask nextTask = new ConfirmTask(code, 0);
        jobQueue.addJobInBackground(nextTask);
    }

    /**
     * This clears the error label on edits, and clears the field's inline error only once the text
     * is non-blank again.
     */
    void onCodeEntered() {
        hideCodeError();

        if (!TextHelper.isBlank(mSignUpConfirmationCodeEditText.getText().toString())) {
            mSignUpConfirmationCodeEditText.setError(null, null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps the pair balanced; EventBus rejects a
        // second registration of the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode lets the handler touch views. Only status 2 shows the label, with whatever
     * text onDone last set; other statuses are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmationCodeJobEvent(final ConfirmTask.ConfirmErrorEvent event) {
        if (event == null) return;

        if (event.getStatus() == 2) {
            showCodeError();
        }
    }

    /**
     * As an inner class, the span uses the fragment's injected storage and job queue, and it
     * repeats onDone's cancelled-request check before queuing a resend.
     */
    private class ResendCodeSpan extends ClickableSpan {

        @Override
        public void onClick(View view) {
            if (preferenceStorage.getUserAccount() == null) {
                Toast.makeText(getContext(), R.string.error_request_cancelled, Toast.LENGTH_SHORT).show();
                return;
            }

            final String code = mSignUpConfirmationCodeEditText.getText().toString();
            final ConfirmTask nextTask = new ConfirmTask(null, 1);
            jobQueue.addJobInBackground(nextTask);
        }
    }
}
