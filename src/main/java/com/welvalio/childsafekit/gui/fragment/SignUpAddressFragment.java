/*
 * Collects the street, city, state and ZIP code plus acceptance of the terms during sign-up, then
 * queues a registration job for the lead user passed in the fragment arguments. onCreate injects
 * dependencies, and onCreateView binds the views, reads the "USER" argument, styles the terms text
 * and restores any city and state picked earlier. City and state come from
 * CityStateSelectorActivity through onActivityResult, or from saved state. Each text or checkbox
 * change reruns updateNextButton, which enables the next button only when every field has a value
 * and the terms are accepted. validateAndContinue checks the fields again, reduces the ZIP to
 * digits, fills the user and queues RegisterTask.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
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
import com.welvalio.childsafekit.model.City;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.model.State;
import com.welvalio.childsafekit.sync.RegisterTask;
import com.welvalio.childsafekit.util.EmptyMarker;
import com.welvalio.childsafekit.util.IconUtils;
import com.welvalio.childsafekit.util.TermsClickableSpan;
import com.welvalio.childsafekit.util.TextHelper;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.util.UrlSpan;
import com.welvalio.childsafekit.di.PreferenceStorage;

public class SignUpAddressFragment extends BaseFragment implements EmptyMarker {

    //------------------------------------------------------------------------------------------
    // Private Fields
    //------------------------------------------------------------------------------------------

    private LeadUser user;
    /**
     * Selected state and city, which are set together from the selector result, saved in
     * onSaveInstanceState and restored in onCreateView. A null mState means no state was chosen,
     * which keeps the next button disabled and stops validateAndContinue at the state check.
     */
    private State mState;
    private City city;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which ends the
     * view bindings.
     */
    private Unbinder unbinder;

    //------------------------------------------------------------------------------------------
    // Visual Fields
    //------------------------------------------------------------------------------------------

    @BindView(R.id.default_toolbar) Toolbar mDefaultToolbar;
    @BindView(R.id.sign_up_address_title) TextView mSignUpAddressTitle;
    @BindView(R.id.sign_up_address_city) TextView mSignUpAddressCity;
    @BindView(R.id.sign_up_address_street) TextInputEditText mSignUpAddressStreet;
    @BindView(R.id.sign_up_address_state) TextView mSignUpAddressState;
    @BindView(R.id.sign_up_address_zip) TextInputEditText mSignUpAddressZip;
    @BindView(R.id.sign_up_address_next_btn) Button mSignUpAddressNextButton;
    @BindView(R.id.sign_up_address_t_and_c_checkbox) CheckBox mSignUpAddressTAndCCheckbox;
    @BindView(R.id.sign_up_address_t_and_c_text) TextView mSignUpAddressTAndCText;
    /**
     * Host for the Snackbar that validateAndContinue shows when the terms box is unchecked.
     */
    @BindView(R.id.notificationsCoordinatorLayout) CoordinatorLayout mNotificationsCoordinatorLayout;
    @BindView(R.id.nested_scroll_view) NestedScrollView mNestedScrollView;

    //------------------------------------------------------------------------------------------
    // Injected Fields
    //------------------------------------------------------------------------------------------

    @Inject PreferenceStorage preferenceStorage;
    /**
     * Receives the RegisterTask in the background, so submitting does not block the UI thread.
     */
    @Inject JobManager jobManager;

    //------------------------------------------------------------------------------------------
    // Fragment's LifeCycle
    //------------------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before onCreateView, so preferenceStorage and jobManager are set
        // before any view callback can fire. The cast requires the Application to be App.
        App app = (App) getActivity().getApplication();
        app.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_sign_up_address, container, false);
        // Binding has to happen before any of the @BindView fields below are touched, or they are
        // still null.
        unbinder = ButterKnife.bind(this, view);

        // The lead user arrives as a Parcelable under "USER"; it is the object that
        // validateAndContinue later fills with the address.
        final Bundle args = getArguments();
        if (args != null) {
            user = args.getParcelable("USER");
        }

        setupToolbar();
        setupTermsText();

        // Each editor listener is given this fragment, so keyboard actions on street and ZIP call
        // back into it; the street field shows a Next action.
        mSignUpAddressStreet.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mSignUpAddressStreet.setOnEditorActionListener(new SignUpAddressEditorActionListener(this));
        mSignUpAddressZip.setOnEditorActionListener(new SignUpAddressValidateEditorListener(this));

        // Runs only on recreation, reading the same keys onSaveInstanceState wrote, and puts the
        // names back into the two TextViews because those values live only in the fields.
        if (savedInstanceState != null) {
            mState = savedInstanceState.getParcelable("SELECTED_STATE");
            city = savedInstanceState.getParcelable("SELECTED_CITY");

            if (mState != null) {
                mSignUpAddressState.setText(mState.getName());
            }
            if (city != null) {
                mSignUpAddressCity.setText(city.getCity());
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; the view fields must not be used after this.
        unbinder.unbind();
    }

    //------------------------------------------------------------------------------------------
    // Activity LifeCycle
    //------------------------------------------------------------------------------------------

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 1923 is the request code passed by both openStateSelection and openCitySelection, so
        // either picker's result lands here; other codes and cancelled results are ignored.
        if ((requestCode == 1923) && (resultCode == Activity.RESULT_OK)) {
            // Both extras are read whichever picker was opened, so the city and state are always
            // replaced as a pair.
            mState = data.getParcelableExtra("SELECTED_STATE");
            city = data.getParcelableExtra("SELECTED_CITY");

            mSignUpAddressCity.setText(city.getCity());
            mSignUpAddressState.setText(mState.getName());
            // Focus and the keyboard move to the ZIP, and updateNextButton runs after mState is
            // assigned so the button reflects the new state.
            mSignUpAddressZip.requestFocus();

            UiUtils.showKeyboard(getContext(), mSignUpAddressZip);
            updateNextButton();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only non-null selections are stored, so the restore in onCreateView reads null for
        // anything not yet picked.
        if (mState != null) {
            outState.putParcelable("SELECTED_STATE", mState);
        }
        if (city != null) {
            outState.putParcelable("SELECTED_CITY", city);
        }
    }

    //------------------------------------------------------------------------------------------
    // Helping Methods
    //------------------------------------------------------------------------------------------
    private void updateNextButton() {
        // Clears a ZIP error left by an earlier validateAndContinue on every edit. The ZIP only
        // has to be non-blank here; the 5-or-9-digit rule is checked in validateAndContinue, so an
        // enabled button can still be refused.
        mSignUpAddressZip.setError(null);
        boolean enable = !TextHelper.isBlank(mSignUpAddressStreet.getText().toString())
                && !TextHelper.isBlank(mSignUpAddressCity.getText().toString())
                && mState != null
                && !TextHelper.isBlank(mSignUpAddressZip.getText().toString())
                && mSignUpAddressTAndCCheckbox.isChecked();
        mSignUpAddressNextButton.setEnabled(enable);
    }

    /**
     * Builds the acceptance sentence with two tappable phrases. The [start, end] pairs from
     * indexRange are used directly as span bounds, so each phrase string must occur inside
     * fullText.
     */
    private void setupTermsText() {
        String fullText = getString(R.string.onboard_i_accept_full);
        String termsText = getString(R.string.misc_terms_and_conditions);
        String policyText = getString(R.string.misc_privacy_policy);

        int[] termsRange = TextHelper.indexRange(fullText, termsText);
        int[] policyRange = TextHelper.indexRange(fullText, policyText);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fullText);

        // The terms phrase gets bold, an underline and a TermsClickableSpan, all on the same
        // range.
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), termsRange[0], termsRange[1],
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new UnderlineSpan(), termsRange[0], termsRange[1],
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new TermsClickableSpan(), termsRange[0], termsRange[1],
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The policy phrase gets the same styling, but its click target is a UrlSpan built from
        // the privacy_policy_url string.
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), policyRange[0], policyRange[1],
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new UnderlineSpan(), policyRange[0], policyRange[1],
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new UrlSpan(getString(R.string.privacy_policy_url)),
                policyRange[0], policyRange[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mSignUpAddressTAndCText.setText(spannableStringBuilder);
        // LinkMovementMethod makes the TextView pass taps to the clickable spans; without it the
        // spans stay inert.
        mSignUpAddressTAndCText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setupToolbar() {
        mDefaultToolbar.setTitle(R.string.onboard_sign_up);
        // The back arrow is tinted black_primary, and its taps go to
        // SignUpAddressBackClickListener, which holds this fragment.
        mDefaultToolbar.setNavigationIcon(IconUtils.getTintedDrawable(getContext(), R.drawable.ic_arrow_left,
                R.color.black_primary
        ));
        mDefaultToolbar.setNavigationOnClickListener(new SignUpAddressBackClickListener(this));
    }

//======================================================================================================================================
// Interface Methods
//======================================================================================================================================
// region Interface Methods

    // Button Actions

    @OnClick(R.id.sign_up_address_next_btn)
    void validateAndContinue() {
        // The ZIP is stripped of every non-digit: "78701-1234" becomes "787011234" (9 digits,
        // accepted), while "7870" has 4 digits and is rejected.
        final String street = mSignUpAddressStreet.getText().toString();
        final String city = mSignUpAddressCity.getText().toString();
        final String zip = mSignUpAddressZip.getText().toString().replaceAll("\\D+", "");

        // The checks run in the order street, city, state, ZIP, terms, and each returns at the
        // first failure, so only one error is shown at a time.
        if (TextHelper.isBlank(street)) {
            mSignUpAddressStreet.setError(getString(R.string.error_invalid_street));
            return;
        }

        if (TextHelper.isBlank(city)) {
            mSignUpAddressCity.setError(getString(R.string.error_invalid_city));
            return;
        }

        if (mState == null) {
            mSignUpAddressState.setError(getString(R.string.error_invalid_state));
            return;
        }

        if (!((zip.length() == 5) || (zip.length() == 9))) {
            mSignUpAddressZip.setError(getString(R.string.error_invalid_zip_code));
            return;
        }

        // The scroll runnable is posted so that it runs after the current UI pass, and the
        // Snackbar tells the user why nothing happened.
        if (!mSignUpAddressTAndCCheckbox.isChecked()) {
            mNestedScrollView.post(new SignUpAddressScrollRunnable(this));
            Snackbar.make(mNotificationsCoordinatorLayout, R.string.error_accept_terms_conditions,
                    Snackbar.LENGTH_SHORT).show();
            return;
        }

        // The address is written to the user only when getItemCallback returns non-null. The local
        // string city shadows the field, so this.city is the City object picked in the selector,
        // not the typed text.
        if (getItemCallback() != null) {
            user.setAddress(street);

            user.setCity(this.city);
            user.setState(mState);
            user.setZipCode(zip);

            // The job is queued in the background; this method does not wait for or handle its
            // result.
            jobManager.addJobInBackground(new RegisterTask(user, false));
        }
    }

    @OnTextChanged({
        R.id.sign_up_address_street, R.id.sign_up_address_city, R.id.sign_up_address_zip
    })
    void onTextChanged() {
        updateNextButton();
    }

    @OnCheckedChanged(R.id.sign_up_address_t_and_c_checkbox)
    void onTermsConditionsCheckChanged() {
        updateNextButton();
    }

    @OnClick(R.id.sign_up_address_state)
    void openStateSelection() {
        // Both pickers use request code 1923. The state picker passes null, while the city picker
        // passes the current mState, which may be null.
        CityStateSelectorActivity.startForResult(this, 1923, null);
    }

    @OnClick(R.id.sign_up_address_city)
    void openCitySelection() {
        CityStateSelectorActivity.startForResult(this, 1923, mState);
    }

    @OnClick(R.id.sign_up_address_t_and_c_layout)
    void toggleCheckbox() {
        // Tapping the whole row flips the checkbox; setChecked fires the OnCheckedChanged handler
        // when the value changes, so the next button updates.
        mSignUpAddressTAndCCheckbox.setChecked(!mSignUpAddressTAndCCheckbox.isChecked());
    }

//endregion
}
