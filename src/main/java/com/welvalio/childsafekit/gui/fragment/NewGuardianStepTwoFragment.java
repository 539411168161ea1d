/*
 * Shows the second step of guardian entry, an address card (street, city, state, zip code) and a
 * relationship card, and writes the entered values back into the Guardian taken from the
 * arguments. In create mode both cards show and onSubmit hands the filled Guardian to the guardian
 * action callback; in edit mode the arguments pick one section, the other card and the screen
 * title are hidden, and collectValidatedGuardian reads only that section. City and State arrive
 * from CityStateSelectorActivity through onActivityResult, and the chosen State and City are kept
 * across view recreation through onSaveInstanceState. The collect methods and onSubmit read bound
 * widgets, so they only work between onCreateView and onDestroyView.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.CityStateSelectorActivity;
import com.welvalio.childsafekit.gui.activity.CreateGuardianProfileActivity;
import com.welvalio.childsafekit.gui.widget.WizardDataInputWidget;
import com.welvalio.childsafekit.model.City;
import com.welvalio.childsafekit.model.Guardian;
import com.welvalio.childsafekit.model.State;
import com.welvalio.childsafekit.util.EmptyMarker;
import com.welvalio.childsafekit.util.TextHelper;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.wizard.GuardianActionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for Guardian input
 *
 * Displays fields for entering a Guardian address and relationship and sets up the views to be
 * used in the {@link CreateGuardianProfileActivity}
 */
public class NewGuardianStepTwoFragment extends BaseFragment implements EmptyMarker {

    /**
     * Bundle keys: the first three name extras read from selector results, and SELECTED_STATE and
     * SELECTED_CITY also name saved-state entries; the last three name fragment arguments set by
     * the two factories.
     */
    private static final String SELECTED_STATE = "SELECTED_STATE";
    private static final String SELECTED_CITY = "SELECTED_CITY";
    private static final String SELECTED_RELATIONSHIP = "SELECTED_RELATIONSHIP";
    private static final String GUARDIAN = "GUARDIAN";
    private static final String IS_EDITING = "IS_EDITING";
    private static final String EDIT_CHILD_SECTION = "EDIT_CHILD_SECTION";

    /**
     * City selection and State selection both start with this one request code, so
     * onActivityResult handles either result in a single branch that reads a State extra and a
     * City extra every time.
     */
    private static final int NEW_CHILD_INFO_REQUEST_CITY_STATE = 1923;
    /**
     * Package-visible, unlike the city/state code; onActivityResult copies the relationship extra
     * into the relationship widget for results carrying this code.
     */
    static final int NEW_CHILD_INFO_REQUEST_RELATIONSHIP = 2914;

    TextView mCreateGuardianTitle;
    WizardDataInputWidget mCreateGuardianStepTwoStreet;
    WizardDataInputWidget mCreateGuardianStepTwoCity;
    WizardDataInputWidget mCreateGuardianStepTwoState;
    WizardDataInputWidget mCreateGuardianStepTwoZipCode;
    WizardDataInputWidget mCreateGuardianStepTwoRelationship;
    CardView mCreateGuardianRelationshipBody;
    CardView mCreateGuardianAddressBody;
    TextView mCreateGuardianRelationshipTitle;
    View mCreateGuardianPreviousScreenPreview;
    NestedScrollView mCreateGuardianStepTwoNestedScrollView;

    /**
     * collectValidatedGuardian, collectGuardian and onSubmit all write into this same object and
     * return or pass on that instance.
     */
    private Guardian guardian;

    /**
     * The currently selected State object, set by
     * {@link NewGuardianStepTwoFragment#preselectState()} or by the selection result, and passed
     * on when choosing a City.
     */
    private State mState;

    /**
     * Last City returned by the selector; it is only used to show its name and is saved and
     * restored so the city widget can be refilled after view recreation.
     */
    private City selectedCity;

    PreferenceStorage preferenceStorage;

    private Unbinder unbinder;

    /**
     * Stays false unless the arguments carry IS_EDITING set to true; while false the section setup
     * in onCreateView is skipped.
     */
    private boolean editing;
    /**
     * Stays 0 unless editing is true and the arguments carry a section; collectValidatedGuardian
     * returns null for any value other than 1 or 2.
     */
    private int editChildSection;

    /**
     * Creates a new NewGuardianStepTwoFragment with arguments set in the created Bundle
     *
     * @param guardian The Guardian to pass on to the fragment
     * @return The created fragment
     */
    public static NewGuardianStepTwoFragment newInstance(Guardian guardian) {
        NewGuardianStepTwoFragment fragment = new NewGuardianStepTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(GUARDIAN, guardian);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static NewGuardianStepTwoFragment newEditInstance(
            Guardian guardian,
            boolean isEditing,
            int editChildSection
    ) {
        NewGuardianStepTwoFragment fragment = new NewGuardianStepTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(GUARDIAN, guardian);
        bundle.putBoolean(IS_EDITING, isEditing);
        bundle.putInt(EDIT_CHILD_SECTION, editChildSection);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Pre-selects the State matching the guardian's saved state, so that it is passed on
     * when the {@link CityStateSelectorActivity} is opened to choose a City
     */
    private void preselectState() {
        // Only a non-blank saved state name triggers the lookup. The copied list is scanned to the
        // end with no break, so if several names match case-insensitively the last one wins; with
        // no match mState keeps its previous value.
        if (guardian.getState() != null && !TextHelper.isBlank(guardian.getState())) {
            List<State> states = new ArrayList<>(preferenceStorage.getStateProvinces());
            for (final State state : states) {
                if (guardian.getState().equalsIgnoreCase(state.getName())) {
                    mState = state;
                }
            }
        }
    }

    /**
     * Starts an activity to choose a City
     */
    final void openCitySelection() {
        // Passes the current mState, which is null when nothing was preselected or returned yet;
        // openStateSelection differs only in always passing null.
        CityStateSelectorActivity.startForResult(this, NEW_CHILD_INFO_REQUEST_CITY_STATE, mState);
    }

    /**
     * Starts an activity to choose a State
     */
    final void openStateSelection() {
        CityStateSelectorActivity.startForResult(this, NEW_CHILD_INFO_REQUEST_CITY_STATE, null);
    }

    private void populateFields() {
        // Any section other than 1 fills only the relationship widget; the method is only called
        // from the edit branch of onCreateView, after the switch has hidden the other card.
        if (editChildSection == 1) {
            mCreateGuardianStepTwoStreet.setText(guardian.getStreet());
            mCreateGuardianStepTwoCity.setText(guardian.getCity());
            mCreateGuardianStepTwoState.setText(guardian.getState());
            mCreateGuardianStepTwoZipCode.setText(
                    guardian.getZipCode()
            );
        } else {
            mCreateGuardianStepTwoRelationship.setText(
                    guardian.getRelationship()
            );
        }
    }

    /**
     * Section 1 copies all four address fields into guardian with no checks, so blank values are
     * written as they are; section 2 sets the relationship only when it is non-blank and otherwise
     * shows an error on the widget. For example, in section 2 with an empty relationship field,
     * allValid turns false, guardian is left unchanged and the caller gets null.
     */
    public Guardian collectValidatedGuardian() {
        String street;
        String city;
        String addressState;
        String zipCode;
        String relationship;

        boolean allValid = true;

        if (editChildSection == 1) {
            street = mCreateGuardianStepTwoStreet.getText();
            city = mCreateGuardianStepTwoCity.getText();
            addressState = mCreateGuardianStepTwoState.getText();
            zipCode = mCreateGuardianStepTwoZipCode.getText();

            guardian.setStreet(street);
            guardian.setCity(city);
            guardian.setState(addressState);
            guardian.setZipCode(zipCode);
        } else if (editChildSection == 2) {
            relationship = mCreateGuardianStepTwoRelationship.getText();
            if (!TextHelper.isBlank(relationship)) {
                guardian.setRelationship(relationship);
            } else {
                allValid = false;
                mCreateGuardianStepTwoRelationship.setErrorResource(R.string.error_invalid_relationship);
            }
        } else {
            // Section 0, the value when not editing, or any unknown section yields null without
            // touching guardian.
            allValid = false;
        }

        if (allValid) {
            return guardian;
        } else {
            return null;
        }
    }

    /**
     * Reads all five widgets but validates only the relationship; a blank one shows the error and
     * returns null before any setter runs, so guardian keeps its earlier values. Otherwise all
     * five fields are overwritten, the address ones even when blank.
     */
    public Guardian collectGuardian() {
        String street = mCreateGuardianStepTwoStreet.getText();
        String city = mCreateGuardianStepTwoCity.getText();
        String addressState = mCreateGuardianStepTwoState.getText();
        String zipCode = mCreateGuardianStepTwoZipCode.getText();
        String relationship = mCreateGuardianStepTwoRelationship.getText();

        boolean invalid = false;

        if (TextHelper.isBlank(relationship)) {
            mCreateGuardianStepTwoRelationship.setErrorResource(R.string.error_invalid_relationship);
            invalid = true;
        }

        if (invalid) {
            return null;
        }

        guardian.setStreet(street);
        guardian.setCity(city);
        guardian.setState(addressState);
        guardian.setZipCode(zipCode);
        guardian.setRelationship(relationship);
        return guardian;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, leaving the widgets and mState as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case NEW_CHILD_INFO_REQUEST_CITY_STATE:
                    // Both fields are replaced by whatever the result carries, so a result without
                    // a State extra sets mState to null while the state widget keeps its old text.
                    mState = data.getParcelableExtra(SELECTED_STATE);
                    selectedCity = data.getParcelableExtra(SELECTED_CITY);
                    if (mState != null) {
                        mCreateGuardianStepTwoState.setFormattedText(mState.getName());
                        // Once a State is picked, focus moves to the zip code field and the
                        // keyboard is opened for it.
                        mCreateGuardianStepTwoZipCode.requestFocus();
                        UiUtils.showKeyboard(getContext(), mCreateGuardianStepTwoZipCode);
                    }

                    // A result without a City leaves the city widget's text unchanged.
                    if (selectedCity == null) {
                        return;
                    } else {
                        mCreateGuardianStepTwoCity.setFormattedText(selectedCity.getCity());
                    }
                    break;
                case NEW_CHILD_INFO_REQUEST_RELATIONSHIP:
                    String relationshipMember = data.getStringExtra(SELECTED_RELATIONSHIP);
                    // A blank relationship extra leaves the existing relationship text in place.
                    if (TextHelper.isBlank(relationshipMember)) {
                        return;
                    } else {
                        mCreateGuardianStepTwoRelationship.setFormattedText(relationshipMember);
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dependency injection follows the base onCreate and comes before onCreateView, where
        // preselectState reads preferenceStorage.
        super.onCreate(savedInstanceState);
        ((App) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_create_guardian_step_two, container, false);
        // Binding fills every widget field used below, so it has to come before any of them is
        // read; the returned unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();

        if (bundle != null) {
            guardian = bundle.getParcelable(GUARDIAN);
            // IS_EDITING is read only when present, so arguments from newInstance leave editing
            // false and skip the section setup.
            if (bundle.containsKey(IS_EDITING)) {
                editing = bundle.getBoolean(IS_EDITING);
            }

            if (editing && bundle.containsKey(EDIT_CHILD_SECTION)) {
                // In edit mode the scroll view gets new CoordinatorLayout parameters, full width
                // and wrap-content height, replacing those from the layout file; the margins are
                // 16dp at the sides and 48dp top and bottom, converted to pixels.
                ViewGroup.MarginLayoutParams params = new CoordinatorLayout.LayoutParams(
                        CoordinatorLayout.LayoutParams.MATCH_PARENT,
                        CoordinatorLayout.LayoutParams.WRAP_CONTENT
                );
                // Apply margins around the scroll view
                params.setMargins(
                        (int) UiUtils.dpToPx(getContext(), 16.0F),
                        (int) UiUtils.dpToPx(getContext(), 48.0F),
                        (int) UiUtils.dpToPx(getContext(), 16.0F),
                        (int) UiUtils.dpToPx(getContext(), 48.0F)
                );
                mCreateGuardianStepTwoNestedScrollView.setLayoutParams(params);

                // Show relevant section, hide the others
                editChildSection = bundle.getInt(EDIT_CHILD_SECTION);
                // The screen title and previous-screen preview are hidden for every edit section,
                // including values other than 1 and 2, which hide neither card.
                mCreateGuardianTitle.setVisibility(View.GONE);
                mCreateGuardianPreviousScreenPreview.setVisibility(View.GONE);

                // 1: just address, 2: just relationship
                switch (editChildSection) {
                    case 1:
                        mCreateGuardianRelationshipBody.setVisibility(View.GONE);
                        mCreateGuardianRelationshipTitle.setVisibility(View.GONE);
                        preselectState();
                        break;
                    case 2:
                        mCreateGuardianRelationshipTitle.setText(getString(R.string.sharing_select_relationship));
                        mCreateGuardianAddressBody.setVisibility(View.GONE);
                        mCreateGuardianTitle.setVisibility(View.GONE);
                        break;
                }

                // Runs after the switch, so in section 1 preselectState has already set mState
                // before the address widgets are filled.
                populateFields();
            }
        }

        // One watcher instance is shared by the street and zip code inputs.
        AddressTextWatcher textWatcher = new AddressTextWatcher(this);
        mCreateGuardianStepTwoStreet.getPrimaryEditText().addTextChangedListener(textWatcher);
        mCreateGuardianStepTwoZipCode.getPrimaryEditText().addTextChangedListener(textWatcher);

        // Street and zip code get handlers for the keyboard's Next action, while the city, state
        // and relationship widgets react to taps on their layout; every listener holds this
        // fragment.
        mCreateGuardianStepTwoStreet.setImeAction(
                EditorInfo.IME_ACTION_NEXT,
                new NewGuardianStepTwoStateEditorListener(this)
        );
        mCreateGuardianStepTwoCity.setLayoutOnClickListener(new NewGuardianStepTwoCitySelectListener(this));
        mCreateGuardianStepTwoState.setLayoutOnClickListener(new NewGuardianStepTwoStateSelectListener(this));
        mCreateGuardianStepTwoZipCode.setImeAction(
                EditorInfo.IME_ACTION_NEXT,
                new NewGuardianStepTwoRelationshipEditorListener(this)
        );
        mCreateGuardianStepTwoRelationship.setLayoutOnClickListener(
                new NewGuardianStepTwoRelationshipListener(this)
        );
        // Prevents non-numeric input in the Zip Code section
        mCreateGuardianStepTwoZipCode.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Restore current field values if the View is recreated
        if (savedInstanceState != null) {
            // Restoring runs after the edit setup, so the saved entries replace mState and
            // selectedCity; a bundle without SELECTED_STATE sets mState back to null even after
            // preselectState found one, though the widgets keep their text.
            mState = savedInstanceState.getParcelable(SELECTED_STATE);
            selectedCity = savedInstanceState.getParcelable(SELECTED_CITY);

            if (mState != null) {
                mCreateGuardianStepTwoState.setFormattedText(mState.getName());
            }
            if (selectedCity != null) {
                mCreateGuardianStepTwoCity.setFormattedText(selectedCity.getCity());
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound widget fields; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Footer setup only applies when the host is CreateGuardianProfileActivity, and it runs on
        // every resume, so returning from the selector activity sets the Save button, back button
        // and indicators again.
        if (getActivity() instanceof CreateGuardianProfileActivity) {
            CreateGuardianProfileActivity activity = (CreateGuardianProfileActivity) getActivity();
            activity.setFooterVisible(true);
            activity.setNextButton(true, true, getString(R.string.misc_save));
            activity.setBackButton(true, true);
            activity.setIndicators(false, true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only non-null selections are stored; onCreateView reads a missing key as null.
        if (mState != null) {
            outState.putParcelable(SELECTED_STATE, mState);
        }
        if (selectedCity != null) {
            outState.putParcelable(SELECTED_CITY, selectedCity);
        }
    }

    /**
     * Uses the same relationship check as collectGuardian, but guardian is only written, and then
     * passed to onGuardianAdded, when getGuardianActionCallback returns a listener; with none, a
     * valid submit changes nothing.
     */
    void onSubmit() {
        String street = mCreateGuardianStepTwoStreet.getText();
        String city = mCreateGuardianStepTwoCity.getText();
        String addressState = mCreateGuardianStepTwoState.getText();
        String zipCode = mCreateGuardianStepTwoZipCode.getText();
        String relationship = mCreateGuardianStepTwoRelationship.getText();

        boolean invalid = false;

        if (TextHelper.isBlank(relationship)) {
            mCreateGuardianStepTwoRelationship.setErrorResource(R.string.error_invalid_relationship);
            invalid = true;
        }

        if (invalid) {
            return;
        }

        GuardianActionCallback listener = getGuardianActionCallback();
        if (listener != null) {
            guardian.setStreet(street);
            guardian.setCity(city);
            guardian.setState(addressState);
            guardian.setZipCode(zipCode);
            guardian.setRelationship(relationship);
            listener.onGuardianAdded(guardian);
        }
    }
}
