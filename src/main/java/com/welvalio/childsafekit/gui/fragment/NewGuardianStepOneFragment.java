/*
 * Collects a guardian's first, middle and last name, email, main phone and cell phone on the first
 * wizard step and checks them. It then either returns a Guardian to the caller (buildGuardian) or
 * hands a new one to the wizard callback (onSubmitInformation). The two factory methods put either
 * a guardian plus an edit flag or an imported contact plus a share action into the arguments.
 * After binding views, onCreateView reads those arguments to choose between edit mode (prefilled,
 * title hidden), contact import (prefilled or number cleaned up) and an empty form. Both submit
 * paths run every check before giving up, so each bad field shows its error, and they keep phone
 * numbers as digits only.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.telephony.PhoneNumberUtils;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.BaseFragmentActivity.BackPressHandler;
import com.welvalio.childsafekit.gui.activity.CreateGuardianProfileActivity;
import com.welvalio.childsafekit.gui.widget.WizardDataInputWidget;
import com.welvalio.childsafekit.model.Contact;
import com.welvalio.childsafekit.model.Guardian;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.util.PhoneNumberWatcher;
import com.welvalio.childsafekit.util.TextHelper;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.wizard.GuardianActionCallback;

public class NewGuardianStepOneFragment extends BaseFragment implements BackPressHandler {
    /**
     * Injected in onCreate; validateCellPhone reads the lead user's account from it, so it must be
     * set before any validation runs.
     */
    PreferenceStorage preferenceStorage;

    /**
     * These view fields are filled by NewGuardianStepOneFragment_ViewBinding in onCreateView and
     * set back to null by unbind in onDestroyView, so they are only usable between those two
     * calls.
     */
    TextView mCreateGuardianTitle;

    WizardDataInputWidget mCreateGuardianStepOneFirstName;
    WizardDataInputWidget mCreateGuardianStepOneMiddleName;
    WizardDataInputWidget mCreateGuardianStepOneLastName;

    WizardDataInputWidget mCreateGuardianStepOneEmailAddress;
    WizardDataInputWidget mCreateGuardianStepOneMainPhone;
    WizardDataInputWidget mCreateGuardianStepOneCellPhone;

    Button mCreateGuardianStepOneNextButton;

    View mCreateGuardianNextScreenPreview;

    NestedScrollView mCreateGuardianNestedScrollView;
    /**
     * Set from the arguments in onCreateView; in edit mode, guardian is the same object that
     * buildGuardian updates in place and returns.
     */
    private boolean isEditing;
    private Guardian guardian;

    private Unbinder unbinder;
    /**
     * Contact from the import factory; onCreateView reads it only in the import branch.
     */
    private Contact contact;

    public NewGuardianStepOneFragment() {
    }

    /**
     * Edit factory: stores the guardian and flag but no SHARE_APP_ACTION key, so the import branch
     * in onCreateView cannot be taken.
     */
    public static NewGuardianStepOneFragment newInstance(Guardian guardian, boolean isEditing) {
        final Bundle args = new Bundle();
        final NewGuardianStepOneFragment fragment = new NewGuardianStepOneFragment();
        args.putParcelable("GUARDIAN", guardian);
        args.putBoolean("IS_EDITING", isEditing);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Import factory: IS_EDITING is never written, so getBoolean yields false and the fragment is
     * not in edit mode. onCreateView acts on a shareApp of 1 (prefill names and number) or 0
     * (cleaned cell number only); any other value leaves the form empty.
     */
    public static NewGuardianStepOneFragment newInstance(Contact contact, int shareApp) {
        final Bundle args = new Bundle();
        final NewGuardianStepOneFragment fragment = new NewGuardianStepOneFragment();
        args.putParcelable("CONTACT", contact);
        args.putInt("SHARE_APP_ACTION", shareApp);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Strips every non-digit first, so "(555) 123-4567" is tested as "5551234567". Fails and marks
     * the cell field when nothing is left, when the digits are not a global phone number, or when
     * they equal the lead user's stored mobile phone ignoring case. That comparison uses the
     * stored value as it is, so it matches only when that value is also digits only.
     */
    private boolean validateCellPhone(String cellPhone) {
        cellPhone = cellPhone.replaceAll("\\D+","");
        LeadUser leadUser = preferenceStorage.getUserAccount();

        if (TextHelper.isBlank(cellPhone)) {
            mCreateGuardianStepOneCellPhone.setErrorResource(R.string.error_invalid_phone_number);
            return false;
        }

        if (!PhoneNumberUtils.isGlobalPhoneNumber(cellPhone)) {
            mCreateGuardianStepOneCellPhone.setErrorResource(R.string.error_invalid_phone_number);
            return false;
        }

        // Enforce that the lead user and this guardian do not have the same cell phone number.
        if (leadUser != null && cellPhone.equalsIgnoreCase(leadUser.getMobilePhone())) {
            mCreateGuardianStepOneCellPhone.setErrorResource(R.string.new_guardian_same_phone_error);
            return false;
        }

        return true;
    }

    /**
     * Blank input fails the same way as a malformed address, and both show the invalid-email
     * error.
     */
    private boolean validateEmail(String email) {
        boolean result = true;

        if (TextHelper.isBlank(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            mCreateGuardianStepOneEmailAddress.setErrorResource(R.string.error_invalid_email);
            result = false;
        }

        return result;
    }

    /**
     * Main phone is optional: a value that is blank after removing non-digits passes. A non-empty
     * one must be a global phone number, e.g. "555-1234" is checked as "5551234".
     */
    private boolean validateMainPhone(String mainPhone) {
        mainPhone = mainPhone.replaceAll("\\D+","");

        boolean result = true;

        if (TextHelper.isBlank(mainPhone)) {
            result = true;
        } else if (!PhoneNumberUtils.isGlobalPhoneNumber(mainPhone)) {
            mCreateGuardianStepOneMainPhone.setErrorResource(R.string.error_invalid_phone_number);
            result = false;
        }

        return result;
    }
    /**
     * Enables Next only when first name, last name, email and cell phone are all non-blank. Middle
     * name and main phone do not count, and formats are not checked here.
     */
    final void updateNextButtonState() {
        boolean emptyFirstName = TextHelper.isBlank(mCreateGuardianStepOneFirstName.getText());
        boolean notEmptyLastName = !TextHelper.isBlank(mCreateGuardianStepOneLastName.getText());
        boolean notEmptyEmailAddress = !TextHelper.isBlank(mCreateGuardianStepOneEmailAddress.getText());
        boolean notEmptyCellPhoneNumber = !TextHelper.isBlank(mCreateGuardianStepOneCellPhone.getText());

        mCreateGuardianStepOneNextButton.setEnabled(!emptyFirstName && notEmptyLastName && notEmptyEmailAddress && notEmptyCellPhoneNumber);
    }

    /**
     * Copies each non-null guardian value into its field and leaves the field as it is when the
     * value is null; needs guardian to be non-null and views bound.
     */
    private void populateFields() {
        if (guardian.getFirstName() != null)
            mCreateGuardianStepOneFirstName.setText(guardian.getFirstName());
        if (guardian.getLastName() != null)
            mCreateGuardianStepOneLastName.setText(guardian.getLastName());
        if (guardian.getMiddleName() != null)
            mCreateGuardianStepOneMiddleName.setText(guardian.getMiddleName());
        if (guardian.getEmail() != null)
            mCreateGuardianStepOneEmailAddress.setText(guardian.getEmail());
        if (guardian.getCellPhone() != null)
            mCreateGuardianStepOneCellPhone.setText(guardian.getCellPhone());
        if (guardian.getMainPhone() != null)
            mCreateGuardianStepOneMainPhone.setText(guardian.getMainPhone());
    }

    @Override
    public boolean consumeBackPress() {
        // Returns true so the host does not handle the back press itself. The negative button has
        // a null listener and only dismisses the dialog, while the positive one goes to
        // FinishActivityClickListener.
        new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.new_guardian_cancel_creating))
                .setMessage(getString(R.string.new_child_progress_will_be_lost))
                .setNegativeButton(getString(R.string.misc_cancel), null)
                .setPositiveButton(getString(R.string.misc_continue), new FinishActivityClickListener(this))
                .create().show();

        return true;
    }

    /**
     * Reads all fields, then runs every check without stopping at the first failure, and returns
     * null if any check fails. Both phones are reduced to digits. In edit mode the guardian from
     * the arguments is changed in place and returned; otherwise a new Guardian is built.
     */
    public Guardian buildGuardian() {
        String guardianFirstName = mCreateGuardianStepOneFirstName.getText();
        String guardianMidName = mCreateGuardianStepOneMiddleName.getText();
        String guardianLastName = mCreateGuardianStepOneLastName.getText();
        String guardianEmail = mCreateGuardianStepOneEmailAddress.getText();
        String guardianMainPhone = mCreateGuardianStepOneMainPhone.getText().replaceAll("\\D+","");
        String guardianCellPhone = mCreateGuardianStepOneCellPhone.getText().replaceAll("\\D+","");

        boolean hasError = false;

        // First and last names are required; middle name is never checked.
        if (TextHelper.isEmpty(mCreateGuardianStepOneFirstName.getPrimaryEditText())) {
            mCreateGuardianStepOneFirstName.setErrorResource(R.string.error_first_name_required);
            hasError = true;
        }

        if (TextHelper.isEmpty(mCreateGuardianStepOneLastName.getPrimaryEditText())) {
            mCreateGuardianStepOneLastName.setErrorResource(R.string.error_last_name_required);
            hasError = true;
        }

        if (!validateEmail(mCreateGuardianStepOneEmailAddress.getText()))
            hasError = true;

        if (!validateMainPhone(mCreateGuardianStepOneMainPhone.getText()))
            hasError = true;

        if (!validateCellPhone(mCreateGuardianStepOneCellPhone.getText()))
            hasError = true;

        if (hasError) {
            return null;
        }
        // Both conditions are needed: isEditing with no guardian falls through to building a new
        // one.
        if (isEditing && guardian != null) {
            guardian.setFirstName(guardianFirstName);
            guardian.setMiddleName(guardianMidName);
            guardian.setLastName(guardianLastName);
            guardian.setEmail(guardianEmail);
            guardian.setMainPhone(guardianMainPhone);
            guardian.setCellPhone(guardianCellPhone);
            return guardian;
        }

        return new Guardian(guardianFirstName, guardianMidName, guardianLastName, guardianEmail, guardianMainPhone, guardianCellPhone);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection here fills preferenceStorage before onCreateView or any validation can use it.
        super.onCreate(savedInstanceState);
        ((App) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_create_guardian_step_one, container, false);

        // Binding must come first, because every following line uses the bound view fields.
        unbinder = ButterKnife.bind(this, rootView);

        // A single GuardianTextWatcher instance is shared by every input field except middle name.
        GuardianTextWatcher textWatcher = new GuardianTextWatcher(this);
        mCreateGuardianStepOneFirstName.getPrimaryEditText().addTextChangedListener(textWatcher);
        mCreateGuardianStepOneLastName.getPrimaryEditText().addTextChangedListener(textWatcher);
        mCreateGuardianStepOneEmailAddress.getPrimaryEditText().addTextChangedListener(textWatcher);
        mCreateGuardianStepOneCellPhone.getPrimaryEditText().addTextChangedListener(textWatcher);
        mCreateGuardianStepOneMainPhone.getPrimaryEditText().addTextChangedListener(textWatcher);

        // The phone fields get a second watcher, added after the shared one.
        mCreateGuardianStepOneCellPhone.getPrimaryEditText().addTextChangedListener(new PhoneNumberWatcher(mCreateGuardianStepOneCellPhone.getPrimaryEditText(),true));
        mCreateGuardianStepOneMainPhone.getPrimaryEditText().addTextChangedListener(new PhoneNumberWatcher(mCreateGuardianStepOneMainPhone.getPrimaryEditText(),true));

        mCreateGuardianStepOneEmailAddress.getPrimaryEditText().setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mCreateGuardianStepOneMainPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        mCreateGuardianStepOneCellPhone.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Pressing Done on the main phone keyboard goes to SubmitOnEditorActionListener.
        mCreateGuardianStepOneMainPhone.setImeAction(EditorInfo.IME_ACTION_DONE, new SubmitOnEditorActionListener(this));

        // Arguments are read only after views are bound, since the edit and import branches write
        // into the fields.
        Bundle bundle = getArguments();
        if (bundle != null) {
            guardian = bundle.getParcelable("GUARDIAN");
            isEditing = bundle.getBoolean("IS_EDITING");
            contact = bundle.getParcelable("CONTACT");

            boolean localImport = false;

            // getInt returns 0 when the key is absent, so the key must be present for localImport
            // to be set. The editing check below is tested first.
            if (bundle.containsKey("SHARE_APP_ACTION") && (bundle.getInt("SHARE_APP_ACTION") == 1 || bundle.getInt("SHARE_APP_ACTION") == 0)) {
                localImport = true;
            }

            // Edit mode is tested before import. The scroll view gets 16 dp side margins and 48 dp
            // top and bottom margins, and the title and next-screen preview are hidden before the
            // fields are filled.
            if (isEditing && guardian != null) {
                CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins((int) UiUtils.dpToPx(getContext(), 16), (int) UiUtils.dpToPx(getContext(), 48), (int) UiUtils.dpToPx(getContext(), 16), (int) UiUtils.dpToPx(getContext(), 48));
                mCreateGuardianNestedScrollView.setLayoutParams(layoutParams);
                mCreateGuardianTitle.setVisibility(View.GONE);
                mCreateGuardianNextScreenPreview.setVisibility(View.GONE);
                populateFields();
            } else if (localImport) {
                if (bundle.getInt("SHARE_APP_ACTION") == 1) {

                    // The red span starts right after the required label, so it covers the space
                    // and the validation text. With a label of length 10, the span runs from index
                    // 10 to the end.
                    Spannable spannable = new SpannableString(getString(R.string.data_first_name_req) + " " + getString(R.string.data_first_name_validation_req));
                    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.csk_red)), getString(R.string.data_first_name_req).length(),spannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    mCreateGuardianStepOneFirstName.setSpannableHint(spannable);
                    Spannable spannable2 = new SpannableString(getString(R.string.data_last_name_req) + " " + getString(R.string.data_last_name_validation_req));
                    spannable2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.csk_red)), getString(R.string.data_last_name_req).length(),spannable2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    mCreateGuardianStepOneLastName.setSpannableHint(spannable2);

                    // Null contact values become empty strings so the length checks below can skip
                    // them. A missing last name shows its required error at once, while a missing
                    // first name or number just leaves that field empty.
                    String firstName = contact.getFirstName() != null ? contact.getFirstName() : "";
                    String lastName = contact.getLastName() != null ? contact.getLastName() : "";
                    String cellPhone = contact.getMobileNumber() != null ? contact.getMobileNumber() : "";

                    if (firstName.length() > 0)
                        mCreateGuardianStepOneFirstName.setText(firstName);
                    if (lastName.length() > 0)
                        mCreateGuardianStepOneLastName.setText(lastName);
                    else
                        mCreateGuardianStepOneLastName.setErrorResource(R.string.error_last_name_required);
                    if (cellPhone.length() > 0)
                        mCreateGuardianStepOneCellPhone.setText(cellPhone);
                } else {
                    // Drop a leading "+1" / "1" country code from the contact's number.
                    if(contact.getMobileNumber().startsWith("+1")) {
                        contact.setMobileNumber(contact.getMobileNumber().replaceFirst("\\+",""));
                    }
                    // This check runs after the plus is removed, so "+15551234567" becomes
                    // "15551234567" and then "5551234567"; a number starting with "1" and no plus
                    // also loses that digit.
                    if(contact.getMobileNumber().startsWith("1")) {
                        contact.setMobileNumber(contact.getMobileNumber().replaceFirst("1",""));
                    }
                    mCreateGuardianStepOneCellPhone.setText(contact.getMobileNumber());
                }
            }
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the binding throws if unbind is called a second time.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a CreateGuardianProfileActivity host gets its back button, footer, Next button
        // label and step indicators set for this step.
        if (getActivity() instanceof CreateGuardianProfileActivity) {
            CreateGuardianProfileActivity activity = (CreateGuardianProfileActivity) getActivity();
            activity.setBackButton(false, false);
            activity.setFooterVisible(true);
            activity.setNextButton(true, true, getString(R.string.misc_next));
            activity.setIndicators(true, false);
        }
    }

    /**
     * Runs the same checks as buildGuardian and returns with the errors shown if any fails. On
     * success it builds a new Guardian, even in edit mode, and passes it to onGuardianRemoved on
     * the callback from getGuardianActionCallback. If there is no callback, nothing further
     * happens.
     */
    void onSubmitInformation() {
        String guardianFirstName = mCreateGuardianStepOneFirstName.getText();
        String guardianMidName = mCreateGuardianStepOneMiddleName.getText();
        String guardianLastName = mCreateGuardianStepOneLastName.getText();
        String guardianEmail = mCreateGuardianStepOneEmailAddress.getText();
        String guardianMainPhone = mCreateGuardianStepOneMainPhone.getText().replaceAll("\\D+","");
        String guardianCellPhone = mCreateGuardianStepOneCellPhone.getText().replaceAll("\\D+","");

        boolean hasError = false;

        if (TextHelper.isEmpty(mCreateGuardianStepOneFirstName.getPrimaryEditText())) {
            mCreateGuardianStepOneFirstName.setErrorResource(R.string.error_first_name_required);
            hasError = true;
        }

        if (TextHelper.isEmpty(mCreateGuardianStepOneLastName.getPrimaryEditText())) {
            mCreateGuardianStepOneLastName.setErrorResource(R.string.error_last_name_required);
            hasError = true;
        }

         if (!validateEmail(mCreateGuardianStepOneEmailAddress.getText()))
            hasError = true;

         if (!validateMainPhone(mCreateGuardianStepOneMainPhone.getText()))
            hasError = true;

         if (!validateCellPhone(mCreateGuardianStepOneCellPhone.getText()))
            hasError = true;

        if (hasError) {
            return;
        }

        Guardian guardian = new Guardian(guardianFirstName, guardianMidName, guardianLastName, guardianEmail, guardianMainPhone, guardianCellPhone);

        GuardianActionCallback callback = getGuardianActionCallback();
        if(callback != null) {
            callback.onGuardianRemoved(guardian);
        }
    }
}
