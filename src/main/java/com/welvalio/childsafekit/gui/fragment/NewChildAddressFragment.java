/*
 * Runs the address step of the child-profile wizard. It reads the child and an editing flag from
 * its arguments, binds the form widgets, and fills them from the child when editing. The city and
 * state come back from a selector activity through onActivityResult. Ticking the lives-with-user
 * box copies the stored user account's address into the fields and disables them, keeping the
 * typed values so they can be restored when the box is cleared. getChildProfileAction writes the
 * form back into the child for the wizard. Selector results and the kept values survive recreation
 * through onSaveInstanceState, which onCreateView reads back.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.CityStateSelectorActivity;
import com.welvalio.childsafekit.gui.activity.CreateChildProfileActivity;
import com.welvalio.childsafekit.gui.widget.WizardDataInputWidget;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.model.City;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.model.State;
import com.welvalio.childsafekit.util.EmptyMarker;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.wizard.GuardianActionCallback;
import com.welvalio.childsafekit.wizard.ProfileActionProvider;

public class NewChildAddressFragment extends BaseFragment implements EmptyMarker, ProfileActionProvider {

    /**
     * Argument keys under which newInstance stores the child and the editing flag; onCreateView
     * reads them back with the same keys.
     */
    private static final String CHILD = "CHILD";
    private static final String IS_EDITING = "IS_EDITING";
    @Inject PreferenceStorage profileManager;
    @BindView(R.id.create_child_step_two_progress)
    ImageView mCreateChildStepTwoProgress;
    @BindView(R.id.create_child_step_two_title)
    TextView mCreateChildStepTwoTitle;
    @BindView(R.id.create_child_step_two_address_checkbox_checkbox)
    AppCompatCheckBox mCreateChildStepTwoAddressCheckboxCheckbox;
    @BindView(R.id.create_child_step_two_address_checkbox_text)
    TextView mCreateChildStepTwoAddressCheckboxText;
    @BindView(R.id.create_child_step_two_address_checkbox_layout)
    LinearLayout mCreateChildStepTwoAddressCheckboxLayout;

    @BindView(R.id.create_child_step_two_street)
    WizardDataInputWidget mCreateChildStepTwoStreet;
    @BindView(R.id.create_child_step_two_city)
    WizardDataInputWidget mCreateChildStepTwoCity;
    @BindView(R.id.create_child_step_two_state)
    WizardDataInputWidget mCreateChildStepTwoState;
    @BindView(R.id.create_child_step_two_zip_code)
    WizardDataInputWidget mCreateChildStepTwoZipCode;
    private Unbinder unbinder;
    /**
     * Profile passed in the arguments, which getChildProfileAction writes the form into; it stays
     * null if the fragment was created without arguments.
     */
    private Child child;
    /**
     * Last city and state returned by the selector, kept across recreation; mState is also handed
     * to the city selector.
     */
    private City selectedCity;
    private State mState;
    /**
     * Address the user typed before ticking the lives-with-user box; it is put back when the box
     * is cleared and saved with instance state.
     */
    private String street;
    private String city;
    private String state;
    private String zipCode;

    /**
     * Packs the profile and editing flag into arguments so they survive fragment recreation.
     */
    public static NewChildAddressFragment newInstance(Child profile, boolean isEditing) {
        NewChildAddressFragment fragment = new NewChildAddressFragment();
        Bundle b = new Bundle();
        b.putParcelable(CHILD, profile);
        b.putBoolean(IS_EDITING, isEditing);
        fragment.setArguments(b);
        return fragment;
    }

    private void populateFields() {
        // Setting the checkbox first fires onCheckChanged when the state changes, which loads the
        // user's address; the setText calls after it replace that text with the child's stored
        // address and leave the fields disabled.
        mCreateChildStepTwoAddressCheckboxCheckbox.setChecked(child.isLivesWithUser());
        mCreateChildStepTwoStreet.setText(child.getStreet());
        mCreateChildStepTwoCity.setText(child.getCity());
        mCreateChildStepTwoState.setText(child.getState());
        mCreateChildStepTwoZipCode.setText(child.getZipCode());
    }

    /**
     * Both selectors use request code 1923, the only code onActivityResult accepts; the city
     * selector also receives the chosen state, which is null if none has been picked yet.
     */
    final void openCitySelection() {
        CityStateSelectorActivity.startForResult(this, 1923, mState);
    }

    final void openStateSelection() {CityStateSelectorActivity.startForResult(this, 1923, null);
    }

    /**
     * Tapping anywhere on the row flips the checkbox, which in turn runs onCheckChanged.
     */
    @OnClick(R.id.create_child_step_two_address_checkbox_layout)
    void toggleCheckbox() {
        mCreateChildStepTwoAddressCheckboxCheckbox.setChecked(!mCreateChildStepTwoAddressCheckboxCheckbox.isChecked());
    }

    @Override
    public CreateChildProfileActivity.WizardState getChildProfileAction() {
        // Copies the current form into the child and always reports the step as valid with step
        // index 1; it needs bound views, so it only works between onCreateView and onDestroyView.
        CreateChildProfileActivity.WizardState wizardState = new CreateChildProfileActivity.WizardState();
        wizardState.setStep(1);
        boolean livesWithYou = mCreateChildStepTwoAddressCheckboxCheckbox.isChecked();
        String street = mCreateChildStepTwoStreet.getText();
        String city = mCreateChildStepTwoCity.getText();
        String state = mCreateChildStepTwoState.getText();
        String zip = mCreateChildStepTwoZipCode.getText();
        child.setLivesWithUser(livesWithYou);
        child.setStreet(street);
        child.setCity(city);
        child.setState(state);
        child.setZipCode(zip);
        wizardState.setValid(true);
        wizardState.setProfile(child);
        return wizardState;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores other request codes and a cancelled selector. Either extra may be missing, and
        // only non-null ones update their field, so picking just a state leaves the city text
        // unchanged.
        if (requestCode == 1923 && resultCode == Activity.RESULT_OK) {
            mState = data.getParcelableExtra("SELECTED_STATE");
            selectedCity = data.getParcelableExtra("SELECTED_CITY");

            if (mState != null) {
                mCreateChildStepTwoState.setFormattedText(mState.getName());
            }

            if (selectedCity != null) {
                mCreateChildStepTwoCity.setFormattedText(selectedCity.getCity());
            }


            // Sends the user on to the zip code, the one field the selector does not fill, and
            // opens the keyboard for it.
            mCreateChildStepTwoZipCode.getPrimaryEditText().requestFocus();
            UiUtils.showKeyboard(getContext(), mCreateChildStepTwoZipCode.getPrimaryEditText());

        }
    }

    @OnCheckedChanged(R.id.create_child_step_two_address_checkbox_checkbox)
    void onCheckChanged(CheckBox view, boolean isChecked) {
        // Focus moves to the street field and the keyboard is hidden before the fields are
        // disabled below.
        mCreateChildStepTwoStreet.requestFocus();
        UiUtils.hideKeyboard(getContext(), mCreateChildStepTwoStreet);

        mCreateChildStepTwoStreet.setEnabled(!isChecked);
        mCreateChildStepTwoCity.setEnabled(!isChecked);
        mCreateChildStepTwoState.setEnabled(!isChecked);
        mCreateChildStepTwoZipCode.setEnabled(!isChecked);

        LeadUser user = profileManager.getUserAccount();

        // The typed address is kept only on ticking, so clearing can restore it: typing "12 Oak",
        // ticking, then clearing brings "12 Oak" back into the street field.
        if (isChecked) {
            street = mCreateChildStepTwoStreet.getText();
            city = mCreateChildStepTwoCity.getText();
            state = mCreateChildStepTwoState.getText();
            zipCode = mCreateChildStepTwoZipCode.getText();
        }
        // With no stored user account, ticking only disables the fields and keeps their text; with
        // an account, its city and state are dereferenced directly.
        if (isChecked && user != null) {
            mCreateChildStepTwoStreet.setFormattedText(user.getAddress());
            mCreateChildStepTwoCity.setFormattedText(user.getCity().getCity());
            mCreateChildStepTwoZipCode.setFormattedText(user.getZipCode());
            mCreateChildStepTwoState.setFormattedText(user.getState().getName());
        } else if (!isChecked) {
            mCreateChildStepTwoStreet.setText(street);
            mCreateChildStepTwoCity.setText(city);
            mCreateChildStepTwoState.setText(state);
            mCreateChildStepTwoZipCode.setText(zipCode);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before the view exists, so profileManager is ready when onCheckChanged
        // first runs during onCreateView.
        App application = (App) getActivity().getApplication();
        application.getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_child_step_two, container, false);
        // Binding must come first because it fills the widget fields used below and attaches the
        // checkbox listener.
        unbinder = ButterKnife.bind(this, view);

        boolean isEditing = false;
        Bundle arguments = getArguments();
        if (arguments != null) {
            child = arguments.getParcelable(CHILD);
            isEditing = arguments.getBoolean(IS_EDITING);
        }

        if (getActivity() instanceof CreateChildProfileActivity) {
            ((CreateChildProfileActivity) getActivity()).setBackButton(true, true);
        }

        mCreateChildStepTwoStreet.setImeAction(EditorInfo.IME_ACTION_NEXT, new NewChildAddressEditorListener(this));
        mCreateChildStepTwoZipCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        mCreateChildStepTwoCity.setLayoutOnClickListener(new NewChildAddressCityClickListener(this));
        mCreateChildStepTwoState.setLayoutOnClickListener(new NewChildAddressStateClickListener(this));

        // In edit mode the progress image and title are hidden, and the form starts from the
        // child's saved values.
        if (isEditing) {
            mCreateChildStepTwoProgress.setVisibility(View.GONE);
            mCreateChildStepTwoTitle.setVisibility(View.GONE);
            populateFields();
        }

        // A restored selector result overrides the text set by populateFields; the kept strings
        // are reloaded but not displayed, and are used only if the box is later cleared.
        if (savedInstanceState != null) {
            mState = savedInstanceState.getParcelable("SELECTED_STATE");
            selectedCity = savedInstanceState.getParcelable("SELECTED_CITY");
            if (mState != null) {
                mCreateChildStepTwoState.setFormattedText(mState.getName());
            }

            if (selectedCity != null) {
                mCreateChildStepTwoCity.setFormattedText(selectedCity.getCity());
            }

            street = savedInstanceState.getString("STREET");
            state = savedInstanceState.getString("STATE");
            city = savedInstanceState.getString("CITY");
            zipCode = savedInstanceState.getString("ZIP_CODE");
        }


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references; after this the widget fields are null.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lights the second of six wizard indicators, matching the step index 1 used in
        // getChildProfileAction and onStart.
        if (getActivity() instanceof CreateChildProfileActivity) {
            ((CreateChildProfileActivity) getActivity()).setIndicators(false, true, false, false, false, false);
            ((CreateChildProfileActivity) getActivity()).setBackButton(true, true);
            ((CreateChildProfileActivity) getActivity()).setNextText(getString(R.string.misc_next));
            ((CreateChildProfileActivity) getActivity()).setFooterVisible(true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Selections are written only when present; the kept strings are always written, possibly
        // as null.
        if (mState != null) {
            outState.putParcelable("SELECTED_STATE", mState);
        }

        if (selectedCity != null) {
            outState.putParcelable("SELECTED_CITY", selectedCity);
        }

        outState.putString("STREET", street);
        outState.putString("STATE", state);
        outState.putString("CITY", city);
        outState.putString("ZIP_CODE", zipCode);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Tells the wizard host, if one is attached, that page 1 is showing.
        GuardianActionCallback callback = getGuardianActionCallback();
        if (callback != null) {
            callback.onPageChanged(1);
        }
    }
}
