/*
 * Runs the wizard step that collects a child's medical details. onCreateView reads the child and
 * mode from the arguments bundle, sets input types and a watcher on the phone field, and either
 * fills every input from the child or, for a new child, only the identification marks. When the
 * wizard asks for this step's state, getChildProfileAction copies each input back into that same
 * child and marks the step valid only if isPhoneValid accepts the phone. onResume updates the host
 * activity's indicators and buttons, and onStart reports page 4.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.CreateChildProfileActivity;
import com.welvalio.childsafekit.gui.widget.WizardDataInputWidget;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.util.EmptyMarker;
import com.welvalio.childsafekit.util.PhoneNumberWatcher;
import com.welvalio.childsafekit.util.TextHelper;
import com.welvalio.childsafekit.wizard.GuardianActionCallback;
import com.welvalio.childsafekit.wizard.ProfileActionProvider;

/**
 * Child Step 4 Medical Notes
 */
public class NewChildMedicalInfoFragment extends BaseFragment implements EmptyMarker, ProfileActionProvider {
    ImageView mCreateChildStepFourProgress;
    TextView mCreateChildStepFourTitle;
    WizardDataInputWidget mCreateChildStepFourPhysicianName;
    WizardDataInputWidget mCreateChildStepFourPhysicianPhone;
    WizardDataInputWidget mCreateChildStepFourPrimaryHospital;
    WizardDataInputWidget mCreateChildStepFourMedications;
    WizardDataInputWidget mCreateChildStepFourAllergies;
    WizardDataInputWidget mCreateChildStepFourBloodType;
    WizardDataInputWidget mCreateChildStepFourIdentificationMarks;
    WizardDataInputWidget mCreateChildStepFourAdditionalNotes;
    private Unbinder unbinder;
    // ---------------------------------------------------------------------------------------------
    // Fields
    // ---------------------------------------------------------------------------------------------
    private Child child;

    /**
     * Creates a new {@link NewChildMedicalInfoFragment} of this class.
     *
     * @param child     Child to add.
     * @param isEditing True if the user is editing this child.
     * @return Newly created {@link NewChildMedicalInfoFragment}.
     */
    public static NewChildMedicalInfoFragment newInstance(final Child child, final boolean isEditing) {
        final NewChildMedicalInfoFragment fragment = new NewChildMedicalInfoFragment();

        final Bundle args = new Bundle();
        {
            args.putParcelable("CHILD", child);
            args.putBoolean("IS_EDITING", isEditing);
        }
        fragment.setArguments(args);

        return fragment;
    }

    private boolean isPhoneValid(String str) {
        // Strips every non-digit first, so "(555) 123-4567" is checked as "5551234567" and "abc"
        // reduces to an empty string and is accepted.
        final String onlyNumbersStr = str.replaceAll("\\D+", "");
        if (TextHelper.isBlank(onlyNumbersStr)) {
            // Phone number is valid when it is blank.
            return true;
        } else {
            if (!PhoneNumberUtils.isGlobalPhoneNumber(onlyNumbersStr)) {
                // Show phone error in phone field when phone has value but invalid from Android itself.
                mCreateChildStepFourPhysicianPhone.getPrimaryEditText().setError(getString(R.string.error_invalid_phone_number));
                return false;
            }
        }
        return true;
    }

    /**
     * Needs child already set from the arguments; each stored medical value is copied into its
     * input.
     */
    private void fillFields() {
        mCreateChildStepFourPhysicianName.setText(child.getPhysicianName());
        mCreateChildStepFourPhysicianPhone.setText(child.getPhysicianPhone());
        mCreateChildStepFourPrimaryHospital.setText(child.getPrimaryHospital());
        mCreateChildStepFourMedications.setText(child.getMedications());
        mCreateChildStepFourAllergies.setText(child.getAllergies());
        mCreateChildStepFourBloodType.setText(child.getBloodType());
        mCreateChildStepFourIdentificationMarks.setText(child.getIdentificationMarks());
        mCreateChildStepFourAdditionalNotes.setText(child.getAdditionalNotes());
    }

    @Override
    public CreateChildProfileActivity.WizardState getChildProfileAction() {
        final CreateChildProfileActivity.WizardState childProfileState = new CreateChildProfileActivity.WizardState();
        {
            // Matches the page number onStart reports to the callback.
            childProfileState.setStep(4);
        }
        final String physicianName = mCreateChildStepFourPhysicianName.getText();
        final String physicianPhone = mCreateChildStepFourPhysicianPhone.getText();
        final String primaryHospital = mCreateChildStepFourPrimaryHospital.getText();
        final String medications = mCreateChildStepFourMedications.getText();
        final String allergies = mCreateChildStepFourAllergies.getText();
        final String bloodType = mCreateChildStepFourBloodType.getText();
        final String identificationMarks = mCreateChildStepFourIdentificationMarks.getText();
        final String additionalNotes = mCreateChildStepFourAdditionalNotes.getText();

        // The check only sets the valid flag: every field below is written to the child even when
        // the phone is rejected, and the phone is stored as typed rather than as the stripped
        // digits.
        final boolean valid = isPhoneValid(physicianPhone);

        this.child.setPhysicianName(physicianName);
        this.child.setPhysicianPhone(physicianPhone);
        this.child.setPrimaryHospital(primaryHospital);
        this.child.setMedications(medications);
        this.child.setAllergies(allergies);
        this.child.setBloodType(bloodType);
        this.child.setIdentificationMarks(identificationMarks);
        this.child.setAdditionalNotes(additionalNotes);

        childProfileState.setValid(valid);
        childProfileState.setProfile(this.child);
        return childProfileState;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Create the layout.
        final View v = inflater.inflate(R.layout.fragment_create_child_step_four, container, false);
        unbinder = ButterKnife.bind(this, v);

        // Initialize fields and get the mode.
        boolean isEditing = false;
        final Bundle args = getArguments();
        if (args != null) {
            this.child = args.getParcelable("CHILD");
            isEditing = args.getBoolean("IS_EDITING");
        }

        final EditText primaryEditText = mCreateChildStepFourPhysicianPhone.getPrimaryEditText();
        // The watcher goes on the inner EditText, the same one isPhoneValid sets its error on.
        primaryEditText.addTextChangedListener(new PhoneNumberWatcher(primaryEditText));
        // Any non-digit characters present in this text are ignored by isPhoneValid.
        mCreateChildStepFourPhysicianPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        mCreateChildStepFourIdentificationMarks.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        mCreateChildStepFourAdditionalNotes.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        // Edit mode hides the progress image and title entirely and loads every stored value.
        if (isEditing) {
            // Set the UI.
            mCreateChildStepFourProgress.setVisibility(View.GONE);
            mCreateChildStepFourTitle.setVisibility(View.GONE);

            fillFields();
        } else {
            // The physical information step asks for the marks too; this step starts from them.
            mCreateChildStepFourIdentificationMarks.setText(child.getIdentificationMarks());
        }

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only a CreateChildProfileActivity host is updated: the fifth indicator is lit, the back
        // button set with both flags true, the next label set to misc_next and the footer shown.
        if (getActivity() instanceof CreateChildProfileActivity) {
            ((CreateChildProfileActivity) getActivity()).setIndicators(false, false, false, false, true, false);
            ((CreateChildProfileActivity) getActivity()).setBackButton(true, true);
            ((CreateChildProfileActivity) getActivity()).setNextText(getString(R.string.misc_next));
            ((CreateChildProfileActivity) getActivity()).setFooterVisible(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Notify page changed.
        final GuardianActionCallback guardianActionCallback = getGuardianActionCallback();
        if (guardianActionCallback != null) {
            guardianActionCallback.onPageChanged(4);
        }
    }
}
