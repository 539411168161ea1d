/*
 * Runs the confirmation-code step of login: it inflates the layout, binds its views with
 * ButterKnife, sets the toolbar title from the NAVIGATION_FROM argument and turns part of the hint
 * text into a clickable resend link. onNext delegates to onDone, which checks for a stored user
 * account and a non-blank code before queuing a ConfirmTask in the background. Results arrive
 * later as ConfirmErrorEvent on the EventBus, and the fragment receives them only between onStart
 * and onStop. The view fields are usable only between onCreateView and onDestroyView.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.sync.ConfirmTask;
import com.welvalio.childsafekit.util.TextHelper;
import com.welvalio.childsafekit.di.PreferenceStorage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Confirmation-code screen. It submits a ConfirmTask through jobManager and shows an error when a
 * ConfirmErrorEvent with status 2 arrives.
 */
public class LoginConfirmationCodeFragment extends BaseFragment {

    //region Bindings

    CoordinatorLayout mCoordinatorLayout;
    TextView mLoginConfirmationCodeSent;
    TextView mLoginConfirmationEnterCode;
    TextView mLoginConfirmationNoCode;
    TextInputEditText mLoginConfirmationCodeEditText;
    TextView mLoginConfirmationCodeError;
    Toolbar mDefaultToolbar;

    //endregion

    //region Injections

    @Inject
    com.birbit.android.jobqueue.JobManager jobManager;
    @Inject
    PreferenceStorage preferenceStorage;

    //endregion

    //region Fields

    private Unbinder unbinder;

    //endregion

    public static LoginConfirmationCodeFragment newInstance(boolean navFrom) {
        // The flag goes into the arguments Bundle rather than a field, so the framework can
        // restore it when it recreates the fragment.
        LoginConfirmationCodeFragment fragment = new LoginConfirmationCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("NAVIGATION_FROM", navFrom);
        fragment.setArguments(bundle);
        return fragment;
    }

    //region Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_confirmation_code, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupNoCodeText();
        Bundle args = getArguments();
        int message;
        // Only an argument that is present and false picks the confirmation-code title. Missing
        // arguments, a missing key or true all fall through to the already-have-an-account title,
        // so newInstance(true) and a fragment built without newInstance show the same title.
        if (args != null && args.containsKey("NAVIGATION_FROM") && !args.getBoolean("NAVIGATION_FROM")) {
            message = R.string.onboard_confirmation_code;
        } else {
            message = R.string.onboard_already_have_an_account;
        }
        setToolbarTitle(getString(message));
        // The listener holds this fragment so that keyboard editor actions on the code field can
        // reach its methods.
        mLoginConfirmationCodeEditText.setOnEditorActionListener(new LoginConfirmationDoneEditorActionListener(this));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so events are delivered only while
        // the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fields are cleared here, so no code may touch the bound views after this point. The
        // EventBus is already unregistered in onStop, which runs before onDestroyView.
        unbinder.unbind();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    //endregion

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmationCodeJobEvent(final ConfirmTask.ConfirmErrorEvent event) {
        // A null event is ignored, not dereferenced.
        if (event == null) {
            return;
        }

        // Only status 2 swaps the prompt for the error label. Any other status leaves the screen
        // unchanged.
        if (event.getStatus() == 2) {
            showCodeError();
        }
    }

    private void setupNoCodeText() {
        String text = getString(R.string.onboard_not_received_code);
        // indices[0] and indices[1] are used below as the start and end of the resend phrase
        // inside the full sentence. All four spans share this range.
        int[] indices = TextHelper.indexRange(text, getString(R.string.misc_resend_code));
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        ResendCodeSpan span = new ResendCodeSpan();
        //Bold
        stringBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), indices[0], indices[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //Underline
        stringBuilder.setSpan(new UnderlineSpan(), indices[0], indices[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //Color
        stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.black_primary)), indices[0], indices[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //Click
        stringBuilder.setSpan(span, indices[0], indices[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mLoginConfirmationNoCode.setText(stringBuilder);
        // ClickableSpan.onClick is only dispatched when the TextView has LinkMovementMethod, so
        // without this line the resend phrase would look styled but would not react to taps.
        mLoginConfirmationNoCode.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setToolbarTitle(String title) {
        mDefaultToolbar.setTitle(title);
    }

    private void showCodeError() {
        // GONE rather than INVISIBLE, so the error label and the prompt take turns in the same
        // space.
        mLoginConfirmationCodeError.setVisibility(View.VISIBLE);
        mLoginConfirmationEnterCode.setVisibility(View.GONE);
    }

    private void showEnterCode() {
        mLoginConfirmationCodeError.setVisibility(View.GONE);
        mLoginConfirmationEnterCode.setVisibility(View.VISIBLE);
    }

    //region Listeners

    void onCodeEntered() {
        // Any edit hides the error label again. The field error is cleared only once the text is
        // non-blank, so an empty field keeps the "code is required" message set by onDone.
        showEnterCode();
        String text = mLoginConfirmationCodeEditText.getText().toString();
        if (!TextHelper.isBlank(text)) {
            mLoginConfirmationCodeEditText.setError(null, null);
        }
    }

    void onBack() {
        getActivity().onBackPressed();
    }

    void onNext() {
        onDone();
    }

    void onDone() {
        // With no stored account, nothing is queued and only a toast is shown. This is the same
        // guard that the resend span uses.
        if (preferenceStorage.getUserAccount() == null) {
            Toast.makeText(getContext(), R.string.error_request_cancelled, Toast.LENGTH_SHORT).show();
            return;
        }

        // A blank code sets an inline error on the field and returns before any job is created.
        if (TextHelper.isBlank(mLoginConfirmationCodeEditText.getText().toString())) {
            mLoginConfirmationCodeEditText.setError(getString(R.string.error_confirmation_code_is_required));
            return;
        }

        String code = mLoginConfirmationCodeEditText.getText().toString();
        // addJobInBackground queues the job and returns at once. The outcome reaches this screen
        // only through EventBus events.
        jobManager.addJobInBackground(new ConfirmTask(code, 0, true));
    }

    //endregion

    //region Classes

    private class ResendCodeSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            // Resend uses the same account check as onDone before it queues anything.
            if (preferenceStorage.getUserAccount() == null) {
                Toast.makeText(getContext(), R.string.error_request_cancelled, Toast.LENGTH_SHORT).show();
                return;
            }
            mLoginConfirmationCodeEditText.getText().toString();
            // The ConfirmTask here gets a null code and 1, while onDone passes the typed code, 0
            // and true.
            jobManager.addJobInBackground(new ConfirmTask(null, 1));
        }
    }

    //endregion
}
