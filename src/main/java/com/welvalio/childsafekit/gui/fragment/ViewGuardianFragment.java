/*
 * Displays a guardian's details in read-only input widgets, with a close icon, a menu with delete
 * and share items, and three edit methods that open EditGuardianActivity. newInstance puts the
 * guardian in the arguments. onCreateView binds the views, reads the guardian back, builds the
 * toolbar and fills the fields. Each edit launches the editor with request code 1833 and a section
 * number. On a successful result, onActivityResult reloads the guardian from PreferenceStorage by
 * id and refills the fields, so the edits show here.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.EditGuardianActivity;
import com.welvalio.childsafekit.gui.widget.WizardDataInputWidget;
import com.welvalio.childsafekit.model.Guardian;
import com.welvalio.childsafekit.util.EmptyMarker;
import com.welvalio.childsafekit.util.IconUtils;
import com.welvalio.childsafekit.util.PhoneNumberWatcher;
import com.welvalio.childsafekit.di.PreferenceStorage;

public class ViewGuardianFragment extends BaseFragment implements EmptyMarker {

    Toolbar mDefaultToolbar;
    WizardDataInputWidget mViewGuardianFirstName;
    WizardDataInputWidget mViewGuardianMiddleName;
    WizardDataInputWidget mViewGuardianLastName;
    WizardDataInputWidget mViewGuardianEmailAddress;
    WizardDataInputWidget mViewGuardianMainPhone;
    WizardDataInputWidget mViewGuardianCellPhone;
    WizardDataInputWidget mViewGuardianStreet;
    WizardDataInputWidget mViewGuardianCity;
    WizardDataInputWidget mViewGuardianState;
    WizardDataInputWidget mViewGuardianZipCode;
    WizardDataInputWidget mViewGuardianRelationship;
    ImageView mViewGuardianAddressIconEdit;
    ImageView mViewGuardianBasicInfoEditIcon;
    ImageView mViewGuardianRelationshipEditIcon;
    PreferenceStorage profileManager;
    /**
     * Comes from the GUARDIAN argument and is replaced by a fresh copy from profileManager after a
     * successful edit.
     */
    Guardian guardian;
    private Unbinder unbinder;

    /**
     * The GUARDIAN key must match the one onCreateView reads back.
     */
    public static ViewGuardianFragment newInstance(Guardian guardian) {
        ViewGuardianFragment fragment = new ViewGuardianFragment();
        Bundle args = new Bundle();
        args.putParcelable("GUARDIAN", guardian);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = (App) getActivity().getApplication();
        app.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_guardian, container, false);
        unbinder = ButterKnife.bind(this, view);

        Bundle args = getArguments();
        if (args != null) {
            guardian = args.getParcelable("GUARDIAN");
        }
        // Both steps read guardian and the bound views, so they run after binding and after the
        // argument is read.
        setupToolbar();
        populateFields();
        return view;
    }

    /**
     * Keep only dismisses. Delete, on the negative button, runs ViewGuardianDeleteListener with
     * this fragment.
     */
    final void showDeleteDialog() {
        new AlertDialog.Builder(getContext()).setTitle(R.string.profile_delete_guardian_profile)
                .setMessage(R.string.profile_delete_cannot_be_undone)
                .setPositiveButton(R.string.misc_keep, null).
                setNegativeButton(R.string.misc_delete, new ViewGuardianDeleteListener(this)).create().show();
    }

    private void setupToolbar() {
        mDefaultToolbar.setTitle(guardian.getFullName());
        mDefaultToolbar.setNavigationIcon(IconUtils.getTintedDrawable(getContext(), R.drawable.ic_close, R.color.black_primary));
        mDefaultToolbar.setNavigationOnClickListener(new ViewGuardianBackClickListener(this));
        mDefaultToolbar.inflateMenu(R.menu.guardian_menu);

        // Both items must exist in guardian_menu, which was just inflated. The delete title is
        // recolored csk_red over its whole length.
        MenuItem deleteProfileItem = mDefaultToolbar.getMenu().findItem(R.id.action_delete_guardian);
        MenuItem shareProfilesItem = mDefaultToolbar.getMenu().findItem(R.id.action_share_profiles_to_guardian);
        SpannableString spannableString = new SpannableString(deleteProfileItem.getTitle());
        spannableString.setSpan(new ForegroundColorSpan(
                ContextCompat.getColor(getContext(), R.color.csk_red)), 0, spannableString.length(), 0);
        deleteProfileItem.setTitle(spannableString);

        // For language code 1 only, the share item's title is shrunk to 12. The true flag makes
        // that size density-independent pixels rather than raw pixels.
        if (PreferenceStorage.getLanguageCode(getContext()) == 1) {
            SpannableString spannableString2 = new SpannableString(shareProfilesItem.getTitle());
            spannableString2.setSpan(new AbsoluteSizeSpan(12, true), 0, spannableString2.length(), 0);
            shareProfilesItem.setTitle(spannableString2);
        }

        mDefaultToolbar.setOnMenuItemClickListener(new ViewGuardianMenuListener(this));
    }

    /**
     * Also called after a successful edit, so every field is rewritten from the current guardian
     * object.
     */
    private void populateFields() {
        mViewGuardianFirstName.setTextAndDisable(guardian.getFirstName());
        mViewGuardianMiddleName.setTextAndDisable(guardian.getMiddleName());
        mViewGuardianLastName.setTextAndDisable(guardian.getLastName());
        mViewGuardianEmailAddress.setTextAndDisable(guardian.getEmail());

        // The watcher is attached before the number is set, so if setTextAndDisable writes into
        // this EditText, the stored number passes through PhoneNumberWatcher. TYPE_CLASS_NUMBER
        // limits the keyboard to digits.
        mViewGuardianMainPhone.getPrimaryEditText().addTextChangedListener(
                new PhoneNumberWatcher(mViewGuardianMainPhone.getPrimaryEditText(), true));
        mViewGuardianMainPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        mViewGuardianMainPhone.setTextAndDisable(guardian.getMainPhone());

        mViewGuardianCellPhone.getPrimaryEditText().addTextChangedListener(
                new PhoneNumberWatcher(mViewGuardianCellPhone.getPrimaryEditText(), true));
        mViewGuardianCellPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        mViewGuardianCellPhone.setTextAndDisable(guardian.getCellPhone());

        mViewGuardianStreet.setTextAndDisable(guardian.getStreet());
        mViewGuardianCity.setTextAndDisable(guardian.getCity());
        mViewGuardianState.setTextAndDisable(guardian.getState());
        mViewGuardianZipCode.setTextAndDisable(guardian.getZipCode());
        mViewGuardianRelationship.setTextAndDisable(guardian.getRelationship());
    }

    /**
     * All three edit entries share request code 1833 and differ only in the last argument: 1 for
     * address, 0 for basic info, 2 for relationship.
     */
    void editAddress() {
        EditGuardianActivity.start(this, guardian, 1833, 1);
    }

    void editBasicInfo() {
        EditGuardianActivity.start(this, guardian, 1833, 0);
    }

    void editRelationship() {
        EditGuardianActivity.start(this, guardian, 1833, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any of the three edits returning RESULT_OK triggers the reload. A cancelled edit or
        // another request code leaves the shown data as it was.
        if (requestCode == 1833 && resultCode == Activity.RESULT_OK) {
            guardian = profileManager.getGuardian(guardian.getGuardianId());
            populateFields();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
