/*
 * Address step of a sign-up flow hosted by SignUpActivity, where the user types the street, city
 * and ZIP, picks a state from CityStateSelectorActivity and accepts the terms. newInstance stores
 * the lead user under "USER". onCreate injects the job manager, and onCreateView binds the views,
 * styles the terms text, updates the activity's step indicators and restores the picked state.
 * Submission is started from outside through submitAddress, which runs validateAndContinue: it
 * flags every invalid field at once, then checks the terms, then builds a City from the typed text
 * and queues RegisterTask for the user.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.birbit.android.jobqueue.JobManager;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.CityStateSelectorActivity;
import com.welvalio.childsafekit.gui.activity.SignUpActivity;
import com.welvalio.childsafekit.model.City;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.model.State;
import com.welvalio.childsafekit.sync.RegisterTask;
import com.welvalio.childsafekit.util.EmptyMarker;
import com.welvalio.childsafekit.util.TermsClickableSpan;
import com.welvalio.childsafekit.util.TextHelper;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.util.UrlSpan;
import com.welvalio.childsafekit.di.PreferenceStorage;

public class SignUpAddressFragmentNew extends BaseFragment implements EmptyMarker {

    //------------------------------------------------------------------------------------------
    // Private Fields
    //------------------------------------------------------------------------------------------

    private LeadUser user;
    /**
     * The only picked value. It comes from the selector result, is saved and restored under
     * "SELECTED_STATE", and its code is copied onto the City built at submit.
     */
    private State mState;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls the view
     * fields and removes their listeners.
     */
    private Unbinder unbinder;

    //------------------------------------------------------------------------------------------
    // Visual Fields
    //------------------------------------------------------------------------------------------

    @BindView(R.id.sign_up_address_city)
    TextInputEditText mSignUpAddressCity;
    /**
     * The city is a free-text field here; validateAndContinue turns its text into a City object.
     */
    @BindView(R.id.sign_up_address_street)
    TextInputEditText mSignUpAddressStreet;
    @BindView(R.id.sign_up_address_state)
    TextView mSignUpAddressState;
    @BindView(R.id.sign_up_address_zip)
    TextInputEditText mSignUpAddressZip;
    @BindView(R.id.sign_up_address_t_and_c_checkbox)
    CheckBox mSignUpAddressTAndCCheckbox;
    @BindView(R.id.sign_up_address_t_and_c_text)
    TextView mSignUpAddressTAndCText;
    /**
     * Used both as the Snackbar host and as the view passed when hiding the keyboard before the
     * terms warning.
     */
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout mNotificationsCoordinatorLayout;

    //------------------------------------------------------------------------------------------
    // Injected Fields
    //------------------------------------------------------------------------------------------

    @Inject PreferenceStorage preferenceStorage;
    /**
     * Receives the RegisterTask that validateAndContinue queues.
     */
    @Inject JobManager jobManager;

    //------------------------------------------------------------------------------------------
    // Factory
    //------------------------------------------------------------------------------------------
    public static SignUpAddressFragmentNew newInstance(LeadUser user) {
        // Putting the user in the arguments Bundle lets it survive recreation; onCreateView reads
        // it back under the same "USER" key.
        SignUpAddressFragmentNew fragment = new SignUpAddressFragmentNew();
        Bundle args = new Bundle();
        args.putParcelable("USER", user);
        fragment.setArguments(args);
        return fragment;
    }

    //------------------------------------------------------------------------------------------
    // Fragment's LifeCycle
    //------------------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = (App) getActivity().getApplication();
        // The cast requires the Application to be App, and injection must finish before
        // onCreateView uses jobManager.
        app.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        final View view = inflater.inflate(R.layout.fragment_sign_up_address_new, container, false);
        unbinder = ButterKnife.bind(this, view);

        // user stays null when no arguments were set; it is the object filled in at submit.
        final Bundle args = getArguments();
        if (args != null) {
            user = args.getParcelable("USER");
        }

        // After the terms text is styled, the host is cast to SignUpActivity and given
        // updateIndicators(false, true, false), so hosting this fragment in any other activity
        // throws ClassCastException.
        setupTermsText();
        ((SignUpActivity) getActivity()).updateIndicators(false, true, false);

        // The city field shows a Next action, and each editor listener is given this fragment so
        // keyboard actions call back into it.
        mSignUpAddressCity.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mSignUpAddressCity.setOnEditorActionListener(new SignUpAddressFragmentNewEditorActionListener(this));
        mSignUpAddressZip.setOnEditorActionListener(new SignUpAddressFragmentNewValidateEditorListener(this));

        // After recreation the state comes from the saved Bundle. Otherwise, for example when the
        // view is rebuilt for the same instance, a non-blank mState still held in the field is
        // written back into the new label.
        if (savedInstanceState != null) {
            mState = savedInstanceState.getParcelable("SELECTED_STATE");

            if (mState != null) {
                mSignUpAddressState.setText(mState.getName());
            }
        } else {
            if (mState != null && mState.getName() != null && !TextHelper.isBlank(mState.getName())) {
                mSignUpAddressState.setText(mState.getName());
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields and detaches the watchers and listeners, so
        // nothing may touch those views after this.
        unbinder.unbind();
    }

    //------------------------------------------------------------------------------------------
    // Activity LifeCycle
    //------------------------------------------------------------------------------------------

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 1923 matches the request code sent by openStateSelection; only the state extra is read,
        // since the city is typed.
        if ((requestCode == 1923) && (resultCode == Activity.RESULT_OK)) {
            mState = data.getParcelableExtra("SELECTED_STATE");

            mSignUpAddressState.setText(mState.getName());
            mSignUpAddressZip.requestFocus();

            UiUtils.showKeyboard(getContext(), mSignUpAddressZip);
            // Re-validating the new label text clears any state error left by a failed submit.
            validateState(mSignUpAddressState.getText().toString());
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-null state is saved, so the restore reads null when nothing was picked.
        if (mState != null) {
            outState.putParcelable("SELECTED_STATE", mState);
        }
    }

    //------------------------------------------------------------------------------------------
    // Helping Methods
    //------------------------------------------------------------------------------------------

    private boolean validateCity(String city) {
        // Sets or clears the city error and reports the result; setError(null, null) removes both
        // the message and the icon.
        if (TextHelper.isBlank(city)) {
            mSignUpAddressCity.setError(getString(R.string.error_invalid_city));
            return false;
        } else {
            mSignUpAddressCity.setError(null, null);
            return true;
        }
    }

    /**
     * Same contract as validateCity, applied to the state label's text rather than to mState.
     */
    private boolean validateState(String state) {
        if (TextHelper.isBlank(state)) {
            mSignUpAddressState.setError(getString(R.string.error_invalid_state));
            return false;
        } else {
            mSignUpAddressState.setError(null, null);
            return true;
        }
    }

    /**
     * Builds the acceptance sentence with a terms span and a privacy policy UrlSpan; the [start,
     * end] pairs from indexRange are used directly as span bounds, so both phrases must occur in
     * fullText.
     */
    private void setupTermsText() {
        String fullText = getString(R.string.onboard_i_accept_full);
        String termsText = getString(R.string.misc_terms_and_conditions);
        String policyText = getString(R.string.misc_privacy_policy);

        int[] termsRange = TextHelper.indexRange(fullText, termsText);
        int[] policyRange = TextHelper.indexRange(fullText, policyText);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fullText);

        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), termsRange[0], termsRange[1],
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new UnderlineSpan(), termsRange[0], termsRange[1],
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new TermsClickableSpan(), termsRange[0], termsRange[1],
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), policyRange[0], policyRange[1],
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new UnderlineSpan(), policyRange[0], policyRange[1],
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new UrlSpan(getString(R.string.privacy_policy_url)),
                policyRange[0], policyRange[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mSignUpAddressTAndCText.setText(spannableStringBuilder);
        // Without LinkMovementMethod, taps would not reach the clickable spans.
        mSignUpAddressTAndCText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //======================================================================================================================================
// Interface Methods
//======================================================================================================================================
// region Interface Methods

    // Button Actions
    public void submitAddress(){
        // Public entry point for starting submission from outside the fragment; all work happens
        // in validateAndContinue.
        validateAndContinue();
    }

    @OnTextChanged({
            R.id.sign_up_address_street, R.id.sign_up_address_city, R.id.sign_up_address_zip
    })
    void onTextChanged() {
    }

    @OnCheckedChanged(R.id.sign_up_address_t_and_c_checkbox)
    void onTermsConditionsCheckChanged() {
    }

    @OnClick(R.id.sign_up_address_state)
    void openStateSelection() {
        // Request code 1923 is what onActivityResult checks for before reading the state.
        CityStateSelectorActivity.startForResultWithSelection(this, 1923, null, false);
    }

    @OnClick(R.id.sign_up_address_t_and_c_layout)
    void toggleCheckbox() {
        // Tapping the row flips the checkbox; the checked-change handler is bound to the same
        // view.
        mSignUpAddressTAndCCheckbox.setChecked(!mSignUpAddressTAndCCheckbox.isChecked());
    }

    //endregion
    void validateAndContinue() {
        // The state is read from the label text, not from mState. The ZIP keeps only its digits,
        // so "78701-1234" gives "787011234" (9, accepted) and "787" gives 3 (rejected).
        final String street = mSignUpAddressStreet.getText().toString();
        final String city = mSignUpAddressCity.getText().toString();
        final String state = mSignUpAddressState.getText().toString();
        final String zip = mSignUpAddressZip.getText().toString().replaceAll("\\D+", "");

        // Every check runs even after one fails, so all invalid fields show their errors in a
        // single pass.
        boolean validation = true;

        if (TextHelper.isBlank(street)) {
            mSignUpAddressStreet.setError(getString(R.string.error_invalid_street));
            validation = false;
        }
        if (!validateCity(city)) {
            validation = false;
        }
        if (!validateState(state)) {
            validation = false;
        }
        if (!((zip.length() == 5) || (zip.length() == 9))) {
            mSignUpAddressZip.setError(getString(R.string.error_invalid_zip_code));
            validation = false;
        }

        // The terms check runs only once all fields are valid. Hiding the keyboard is wrapped in a
        // try so a failure there still lets the Snackbar show.
        if (validation && !mSignUpAddressTAndCCheckbox.isChecked()) {
            try {
                UiUtils.hideKeyboard(getContext(), mNotificationsCoordinatorLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Snackbar.make(mNotificationsCoordinatorLayout, R.string.error_accept_terms_conditions,
                    Snackbar.LENGTH_SHORT).show();
            return;
        }

        // The user is filled in only when getItemCallback returns non-null; otherwise a valid
        // submit with accepted terms does nothing.
        if (validation && getItemCallback() != null) {
            user.setAddress(street);

            // The City is built from the typed text, used as both id and name, and
            // tagged with the picked state's code.
            City newCity = new City();
            newCity.setCity(mSignUpAddressCity.getText().toString());
            newCity.setId(mSignUpAddressCity.getText().toString());
            newCity.setStateCode(mState.getCode());
            user.setCity(newCity);
            user.setState(mState);
            user.setZipCode(zip);

            // The job is queued in the background; no result is handled here.
            jobManager.addJobInBackground(new RegisterTask(user, false));
        }
    }
}
