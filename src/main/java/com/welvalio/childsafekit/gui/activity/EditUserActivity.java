/*
 * Edits either the user's personal details or their address on one screen, using four
 * general-purpose input widgets whose hints, input types and meaning depend on the section extra.
 * onCreate binds the views, injects storage and the job manager, reads the section, and fills the
 * fields once from the stored account. Each validate method checks all of its fields and puts
 * valid data into a fresh LeadUser sent through an UpdateUserTask job, sometimes only after a
 * confirmation dialog. Job progress arrives as EventBus events between onStart and onStop and
 * drives a progress dialog, closing the screen, or a session reset. selectedState is the only edit
 * state kept across recreation.
 */
package com.welvalio.childsafekit.gui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.telephony.PhoneNumberUtils;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.SparseArray;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import javax.inject.Inject;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.dialog.TorchmarkProgressDialog;
import com.welvalio.childsafekit.gui.widget.WizardDataInputWidget;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.model.City;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.model.State;
import com.welvalio.childsafekit.sync.UpdateUserTask;
import com.welvalio.childsafekit.util.IconUtils;
import com.welvalio.childsafekit.util.PhoneNumberWatcher;
import com.welvalio.childsafekit.util.TextHelper;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.di.PreferenceStorage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditUserActivity extends BaseActivity {

    AppBarLayout mAppBarLayout;
    Toolbar mDefaultToolbar;
    /**
     * Each entry is reused. In the info section they hold first name, last name, phone and email.
     * In the address section they hold street, state, city and zip.
     */
    WizardDataInputWidget mEditUserEntryOne;
    WizardDataInputWidget mEditUserEntryTwo;
    WizardDataInputWidget mEditUserEntryThree;
    WizardDataInputWidget mEditUserEntryFour;

    /**
     * Store for the account and children: read to fill the fields, written when children change,
     * and cleared on status 3.
     */
    @Inject
    PreferenceStorage repository;
    /**
     * Job queue that runs every UpdateUserTask away from the UI thread.
     */
    @Inject
    com.birbit.android.jobqueue.JobManager dispatcher;

    /**
     * Intent extra that holds the section. When the intent has no extras, the section stays
     * USER_INFO_EDITOR.
     */
    private static final String USER_SECTION_KEY = "EDIT_USER_SECTION";
    private static final int USER_INFO_EDITOR = 0;
    private static final int USER_ADDRESS_EDITOR = 1;
    /**
     * Request code sent by StateSelectorClickListener and checked in onActivityResult.
     */
    static final int REQUEST_SELECT_STATE = 1923;
    /**
     * One key serves two purposes: the picker's result extra and the saved instance state entry.
     */
    private static final String STATE_KEY = "SELECTED_STATE";
    int section;
    /**
     * Null until it is restored, taken from the account, or returned by the picker.
     * validateAndSaveAddress rejects a null value.
     */
    private State selectedState;

    /**
     * section should be USER_INFO_EDITOR or USER_ADDRESS_EDITOR. Any other value leaves the
     * toolbar without a title and fills no fields.
     */
    public static void launch(Context context, int section) {
        Intent intent = new Intent(context, EditUserActivity.class);
        intent.putExtra(USER_SECTION_KEY, section);
        context.startActivity(intent);
    }

    /**
     * Copies the new address onto each stored child flagged as living with the user and saves that
     * child. Other children are left alone. A null state is stored as an empty code.
     */
    void updateChildAddresses(String street, String city, String zipCode) {
        String stateCode = selectedState != null ? selectedState.getCode() : "";
        final SparseArray<Child> children = repository.getChildren();
        // Walks the SparseArray by index and looks each child up by its key, so gaps in the keys
        // do not matter.
        for (int i = 0; i < children.size(); i++) {
            Child child = children.get(children.keyAt(i));
            if (child.isLivesWithUser()) {
                child.setStreet(street);
                child.setState(stateCode);
                child.setCity(city);
                child.setZipCode(zipCode);
                repository.saveChild(child);
            }
        }
    }

    /**
     * Builds a LeadUser that holds only address fields and queues it. The city is read from the
     * third entry at call time, and that same text is also used as the city id.
     */
    final void submitAddress(String street, String zipCode) {
        LeadUser userInfo = new LeadUser();
        userInfo.setAddress(street);
        City city = new City();
        city.setCity(mEditUserEntryThree.getText());
        city.setId(mEditUserEntryThree.getText());
        userInfo.setCity(city);
        userInfo.setState(selectedState);
        userInfo.setZipCode(zipCode);
        dispatcher.addJobInBackground(new UpdateUserTask(userInfo));
    }

    /**
     * Called from the skip button, so that no child stays marked as sharing the address that just
     * changed.
     */
    final void clearChildFlags() {
        // Unmark every child as living at the user's address
        final SparseArray<Child> children = repository.getChildren();
        for (int i = 0; i < children.size(); i++) {
            Child child = children.get(children.keyAt(i));
            child.setLivesWithUser(false);
            repository.saveChild(child);
        }
    }

    /**
     * Checks every address field without stopping at the first failure, so each bad field shows
     * its own error at the same time.
     */
    final void validateAndSaveAddress() {
        boolean invalid = false;
        String street = mEditUserEntryOne.getText();
        String city = mEditUserEntryThree.getText();
        // Non-digits are removed before the length check. For example, "12345-6789" becomes
        // "123456789" (9 digits, accepted), while "1234" is rejected.
        String zipCode = mEditUserEntryFour.getText().replaceAll("\\D+", "");
        if (TextHelper.isBlank(street)) {
            invalid = true;
            mEditUserEntryOne.setErrorResource(R.string.error_invalid_street);
        }
        if (selectedState == null) {
            invalid = true;
            mEditUserEntryTwo.setErrorResource(R.string.error_invalid_state);
        }
        if (TextHelper.isBlank(city)) {
            invalid = true;
            mEditUserEntryThree.setErrorResource(R.string.error_invalid_city);
        }
        if (zipCode.length() != 5 && zipCode.length() != 9) {
            invalid = true;
            mEditUserEntryFour.setErrorResource(R.string.error_invalid_zip_code);
        }
        if (invalid) {
            return;
        }
        // If children are stored, a dialog asks whether they share the new address. Both buttons
        // end in submitAddress, so nothing is queued until one of them is chosen. If no children
        // are stored, the address is submitted at once.
        if (repository.getChildren().size() > 0) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.settings_update_child_address)
                    .setMessage(R.string.settings_update_child_address_detail)
                    .setPositiveButton(R.string.misc_update,
                            new UpdateChildAddressListener(this, street, city, zipCode))
                    .setNegativeButton(R.string.misc_skip,
                            new SkipChildUpdateListener(this, street, zipCode))
                    .create()
                    .show();
        }
        else {
            submitAddress(street, zipCode);
        }
    }

    /**
     * Validates name, phone and email together, collecting every error before deciding whether to
     * submit.
     */
    final void validateAndSaveInfo() {
        boolean abort = false;
        LeadUser userInfo = new LeadUser();
        String firstName = mEditUserEntryOne.getText();
        String lastName = mEditUserEntryTwo.getText();
        // Formatting characters are removed, so "(555) 123-4567" is checked and stored as
        // "5551234567".
        String phone = mEditUserEntryThree.getText().replaceAll("\\D+", "");
        String email = mEditUserEntryFour.getText();
        if (TextHelper.isBlank(firstName)) {
            abort = true;
            mEditUserEntryOne.setErrorResource(R.string.error_first_name_required);
        }
        if (TextHelper.isBlank(lastName)) {
            abort = true;
            mEditUserEntryTwo.setErrorResource(R.string.error_last_name_required);
        }
        // The digits-only string must still pass PhoneNumberUtils' global-number check.
        if (TextHelper.isBlank(phone) || !PhoneNumberUtils.isGlobalPhoneNumber(phone)) {
            abort = true;
            mEditUserEntryThree.setErrorResource(R.string.error_invalid_phone_number);
        }
        // The email must match Android's EMAIL_ADDRESS pattern in full, not just contain it.
        if (TextHelper.isBlank(email)
                || !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            abort = true;
            mEditUserEntryFour.setErrorResource(R.string.error_invalid_email);
        }
        if (abort) {
            // Do nothing, the views are showing their errors
        } else {
            userInfo.setFirstName(firstName);
            userInfo.setLastName(lastName);
            userInfo.setMobilePhone(phone);
            userInfo.setEmail(email);
            LeadUser existingInfo = repository.getUserAccount();
            // A phone that differs from the stored one needs confirmation. abort is reused here to
            // block the direct submit, and ConfirmPhoneChangeListener queues the same userInfo
            // only if the user confirms. Cancel queues nothing. With no stored account there is no
            // warning.
            if (existingInfo != null && !phone.equals(existingInfo.getMobilePhone())) {
                abort = true;
                new AlertDialog.Builder(this)
                        .setMessage(R.string.settings_update_phone_warning)
                        .setPositiveButton(R.string.misc_update, new ConfirmPhoneChangeListener(this, userInfo))
                        .setNegativeButton(R.string.misc_cancel, null)
                        .create()
                        .show();
            }
            if (!abort) {
                dispatcher.addJobInBackground(new UpdateUserTask(userInfo));
            }
        }
    }

    /**
     * Gives the status bar and app bar the same colour. It touches only bound views, which is why
     * it can run before injection in onCreate.
     */
    private void setupStatusBar() {
        UiUtils.setStatusBarStyle(EditUserActivity.this, R.color.csk_blue_25, true);
        mAppBarLayout.setBackgroundColor(ContextCompat.getColor(EditUserActivity.this, R.color.csk_blue_25));
    }

    /**
     * Fills the address section from the stored account. If there is no account, the fields stay
     * empty and the state picker is never attached.
     */
    private void populateAddressFields() {
        LeadUser user = repository.getUserAccount();
        if (user == null) {
            return;
        }
        // The zip entry accepts digits only. The extra digits of a 9-digit zip are typed without a
        // dash.
        mEditUserEntryFour.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditUserEntryOne.setDataInputHint(getString(R.string.data_street));
        mEditUserEntryTwo.setDataInputHint(getString(R.string.data_state));
        mEditUserEntryThree.setDataInputHint(getString(R.string.data_city));
        mEditUserEntryFour.setDataInputHint(getString(R.string.data_zip));
        mEditUserEntryOne.setText(user.getAddress());
        mEditUserEntryFour.setText(user.getZipCode());
        // A state restored from saved state wins over the stored one, so recreation keeps the
        // user's pick.
        if (selectedState == null) {
            selectedState = user.getState();
        }
        mEditUserEntryThree.setText(user.getCity().getCity());
        mEditUserEntryTwo.setText(selectedState.getCode());
        // The state entry is chosen, not typed: tapping its layout opens the picker for a result.
        mEditUserEntryTwo.setLayoutOnClickListener(new StateSelectorClickListener(this));
    }

    /**
     * Fills the info section. If there is no account, nothing is set, including the phone watcher.
     */
    private void populateInfoFields() {
        LeadUser user = repository.getUserAccount();
        if (user == null) {
            return;
        }
        EditText phone = mEditUserEntryThree.getPrimaryEditText();
        // The watcher is added before the stored number is set, so it also receives that first
        // text change.
        phone.addTextChangedListener(new PhoneNumberWatcher(phone));
        mEditUserEntryThree.setInputType(InputType.TYPE_CLASS_PHONE);
        mEditUserEntryFour.setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mEditUserEntryOne.setDataInputHint(getString(R.string.data_first_name));
        mEditUserEntryTwo.setDataInputHint(getString(R.string.data_last_name));
        mEditUserEntryThree.setDataInputHint(getString(R.string.data_phone_number));
        mEditUserEntryFour.setDataInputHint(getString(R.string.data_email_address));
        mEditUserEntryOne.setText(user.getFirstName());
        mEditUserEntryTwo.setText(user.getLastName());
        mEditUserEntryThree.setText(user.getMobilePhone());
        mEditUserEntryFour.setText(user.getEmail());
    }

    /**
     * Sets the title by section and restyles the save item.
     */
    private void setupToolbar() {
        if (section == USER_INFO_EDITOR) {
            mDefaultToolbar.setTitle(R.string.settings_edit_information);
        }
        else if (section == USER_ADDRESS_EDITOR) {
            mDefaultToolbar.setTitle(R.string.settings_edit_address);
        }
        mDefaultToolbar.setSubtitle(R.string.settings_title);
        Drawable icon = IconUtils.getTintedDrawable(this, R.drawable.ic_arrow_back,
                R.color.black_primary);
        mDefaultToolbar.setNavigationIcon(icon);
        // The listener is set on the navigation icon.
        mDefaultToolbar.setNavigationOnClickListener(new BackClickListener(this));
        mDefaultToolbar.inflateMenu(R.menu.save_menu);
        MenuItem save = mDefaultToolbar.getMenu().findItem(R.id.action_save);
        Spannable spannable = new SpannableString(save.getTitle());
        // Both spans cover the whole title, from 0 to its length, making the save label green and
        // bold.
        spannable.setSpan(new ForegroundColorSpan(
                ContextCompat.getColor(EditUserActivity.this, R.color.csk_green)), 0,
                spannable.length(), 0);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable.length(), 0);
        save.setTitle(spannable);
        mDefaultToolbar.setOnMenuItemClickListener(new EditUserMenuListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SELECT_STATE && resultCode == Activity.RESULT_OK) {
            selectedState = data.getParcelableExtra(STATE_KEY);
            mEditUserEntryTwo.setText(selectedState.getCode());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user);
        ButterKnife.bind(this);
        setupStatusBar();
        ((App) getApplication()).getAppComponent().inject(this);
        // The section defaults to the info editor when the intent carries no extras.
        section = USER_INFO_EDITOR;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            section = extras.getInt(USER_SECTION_KEY);
        }
        setupToolbar();
        if (savedInstanceState != null) {
            selectedState = savedInstanceState.getParcelable(STATE_KEY);
        }
        // Fields are filled from storage once, when the screen is created.
        if (section == USER_INFO_EDITOR) {
            populateInfoFields();
        } else if (section == USER_ADDRESS_EDITOR) {
            populateAddressFields();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPatchUserEvent(UpdateUserTask.UpdateUserEvent event) {
        if (event == null) {
            return;
        }
        if (event.getStatus() == 0) {
            TorchmarkProgressDialog.newInstance(R.string.misc_please_wait, 0)
                    .showSafely(getSupportFragmentManager());
        } else {
            TorchmarkProgressDialog.dismissIfShown(getSupportFragmentManager());
            if (event.getStatus() == 3) {
                repository.clearSession();
                UiUtils.scheduleRestart(this, true);
            }
            else {
                if (event.getStatus() == 2
                        && event.getMessage() != null) {
                    Toast.makeText(this, event.getMessage(), Toast.LENGTH_SHORT).show();
                }
                finish();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (selectedState != null) {
            outState.putParcelable(STATE_KEY, selectedState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

}
