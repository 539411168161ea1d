/*
 * Shows one child's saved profile: the Child passed to newInstance is read back in onCreateView,
 * and each section of the screen is filled by its own bind method. Every edit action opens
 * EditChildActivity with request code 1823. When that activity returns RESULT_OK, onActivityResult
 * reloads the child from the injected PreferenceStorage by id and reruns the bind methods, so the
 * screen shows the saved edits. View fields are assigned by ButterKnife in onCreateView and
 * cleared in onDestroyView, so the bind methods only work between those two calls. The toolbar
 * carries the child's name, a tinted back arrow and a menu whose delete item is coloured with
 * csk_red.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.EditChildActivity;
import com.welvalio.childsafekit.gui.widget.WizardDataInputWidget;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.util.CircleTransformation;
import com.welvalio.childsafekit.util.EmptyMarker;
import com.welvalio.childsafekit.util.IconUtils;
import com.welvalio.childsafekit.util.TextHelper;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.di.PreferenceStorage;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class ViewChildFragment extends BaseFragment implements EmptyMarker {

    /**
     * Injected in onCreate; supplies the reloaded child after an edit and the unit flags used to
     * format height and weight.
     */
    @Inject PreferenceStorage repository;

    /**
     * These view fields are assigned by ButterKnife.bind in onCreateView and set back to null by
     * the unbinder in onDestroyView, so touching them outside that window dereferences null; each
     * profile value goes into one of the WizardDataInputWidget fields through setTextAndDisable.
     */
    Toolbar mDefaultToolbar;
    TextView mViewChildPhotosTitle;
    TextView mViewChildPhotosEmptyState;
    LinearLayout mViewChildPhotosContainer;
    ImageView mViewChildPhotoOne;
    ImageView mViewChildPhotoTwo;
    ImageView mViewChildPhotoThree;
    ImageView mViewChildPhotoFour;
    TextView mViewChildBasicInfoTitle;
    WizardDataInputWidget mViewChildFirstName;
    WizardDataInputWidget mViewChildMiddleName;
    WizardDataInputWidget mViewChildLastName;
    WizardDataInputWidget mViewChildNickname;
    WizardDataInputWidget mViewChildGender;
    WizardDataInputWidget mViewChildDateOfBirth;
    WizardDataInputWidget mViewChildHeight;
    WizardDataInputWidget mViewChildWeight;
    WizardDataInputWidget mViewChildEyeColour;
    WizardDataInputWidget mViewChildHairColour;
    TextView mViewChildAddressTitle;
    WizardDataInputWidget mViewChildStreet;
    WizardDataInputWidget mViewChildCity;
    WizardDataInputWidget mViewChildState;
    WizardDataInputWidget mViewChildZipCode;
    TextView mViewChildMedicalInfoTitle;
    WizardDataInputWidget mViewChildPhysicianName;
    WizardDataInputWidget mViewChildPhysicianPhone;
    WizardDataInputWidget mViewChildPrimaryHospital;
    WizardDataInputWidget mViewChildMedications;
    WizardDataInputWidget mViewChildAllergies;
    WizardDataInputWidget mViewChildBloodType;
    WizardDataInputWidget mViewChildIdentificationMarks;
    WizardDataInputWidget mViewChildAdditionalInfo;
    TextView mViewChildFingerprintsTitle;
    TextView mViewChildFingerprintsEmptyState;
    ImageView mViewChildFingerprintsPhoto;
    ImageView mViewChildPhysicalInfoEdit;

    /**
     * The profile being shown, read from the fragment arguments and replaced by a fresh copy from
     * the repository after a successful edit; every bind method dereferences it, so none may run
     * while it is null.
     */
    Child child;
    private Unbinder unbinder;

    /**
     * Stores the child under the "CHILD" key that onCreateView reads back; fragment arguments are
     * kept by the framework across recreation, so the child survives a configuration change.
     */
    public static ViewChildFragment newInstance(Child child) {
        ViewChildFragment fragment = new ViewChildFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("CHILD", child);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each edit action starts EditChildActivity with the same request code, 1823, and a different
     * last argument from 0 to 5; the shared code lets onActivityResult refresh the whole screen no
     * matter which action started the edit.
     */
    void editPhotos() {
        EditChildActivity.start(this, child, 1823, 0);
    }

    void editBasicInfo() {
        EditChildActivity.start(this, child, 1823, 1);
    }

    void editAddress() {
        EditChildActivity.start(this, child, 1823, 2);
    }

    void editMedicalInfo() {
        EditChildActivity.start(this, child, 1823, 3);
    }

    void editFingerprints() {
        EditChildActivity.start(this, child, 1823, 4);
    }

    void editPhysicalInformation() {
        EditChildActivity.start(this, child, 1823, 5);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for 1823 with RESULT_OK triggers a refresh; a cancelled edit leaves the
        // shown data unchanged.
        if (requestCode == 1823 && resultCode == Activity.RESULT_OK) {
            // The child is re-read by id instead of taken from the result intent, and the field
            // must be reassigned before the bind calls because each of them reads it.
            child = repository.getChild(child.getChildId());
            // Only the title is refreshed here; the navigation icon and menu set up in
            // setupToolbar do not depend on the child.
            mDefaultToolbar.setTitle(child.getFullName());
            bindBasicInfo();
            bindAddress();
            bindMedicalInfo();
            bindFingerprints();
            bindPhotos();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fills repository from the application's component; onCreate runs before onCreateView,
        // where bindBasicInfo first reads it.
        super.onCreate(savedInstanceState);
        ((App) getActivity()
                .getApplication())
                .getAppComponent()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_child, container, false);
        // Binding comes first because every bind method writes to the fields this call assigns;
        // keeping the Unbinder lets onDestroyView undo it.
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            child = (Child) bundle.getParcelable("CHILD");
        }
        // Missing arguments or a null parcel close the host activity and return the view unfilled;
        // unbinder was already set above, so onDestroyView can still unbind it.
        if (child == null) {
            getActivity().finish();
            return view;
        }
        setupToolbar();
        bindPhotos();
        bindBasicInfo();
        bindAddress();
        bindMedicalInfo();
        bindFingerprints();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners set at bind time, so a fragment that outlives
        // its view, for example on the back stack, does not keep the destroyed hierarchy.
        unbinder.unbind();
    }

    /**
     * The positive button, keep, has no listener and so only dismisses the dialog, while deletion
     * is wired to the negative button through ViewChildDeleteDialogListener, which receives this
     * fragment.
     */
    final void showDeleteConfirmation() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.profile_delete_child_profile)
                .setMessage(R.string.profile_delete_cannot_be_undone)
                .setPositiveButton(R.string.misc_keep, null)
                .setNegativeButton(R.string.misc_delete, new ViewChildDeleteDialogListener(this))
                .create()
                .show();

    }

    private void bindAddress() {
        mViewChildStreet.setTextAndDisable(child.getStreet());
        mViewChildCity.setTextAndDisable(child.getCity());
        mViewChildState.setTextAndDisable(child.getState());
        mViewChildZipCode.setTextAndDisable(child.getZipCode());
    }

    private void bindBasicInfo() {
        mViewChildFirstName.setTextAndDisable(child.getFirstName());
        mViewChildMiddleName.setTextAndDisable(child.getMiddleName());
        mViewChildLastName.setTextAndDisable(child.getLastName());
        mViewChildNickname.setTextAndDisable(child.getNickName());
        // Gender codes map 0 to the male string and 1 to the female string; any other value, such
        // as -1, keeps the no-data text set as the default.
        String gender = getString(R.string.misc_no_data_provided);
        if (child.getGender() == 0) { gender = getString(R.string.misc_male); }
        else if (child.getGender() == 1) { gender = getString(R.string.misc_female); }
        mViewChildGender.setTextAndDisable(gender);
        mViewChildDateOfBirth.setTextAndDisable(child.getDateOfBirth());
        // The raw values from getHeightCm and getWeightKgs are formatted by UiUtils together with
        // the repository's unit flags, so a changed unit preference shows on the next bind.
        mViewChildHeight.setTextAndDisable(UiUtils.formatHeight(getContext(),
                repository.isHeightMetric(), child.getHeightCm()));
        mViewChildWeight.setTextAndDisable(UiUtils.formatWeight(getContext(),
                repository.isWeightMetric(), child.getWeightKgs()));
        mViewChildEyeColour.setTextAndDisable(child.getEyeColor());
        mViewChildHairColour.setTextAndDisable(child.getHairColor());
    }

    private void bindFingerprints() {
        // The null test runs before TextHelper.isBlank, and either a null or a blank path shows
        // the empty-state text and hides the image view.
        if (child.getFingerprints() == null || TextHelper.isBlank(child.getFingerprints())) {
            mViewChildFingerprintsPhoto.setVisibility(View.GONE);
            mViewChildFingerprintsEmptyState.setVisibility(View.VISIBLE);
        } else {
            mViewChildFingerprintsPhoto.setVisibility(View.VISIBLE);
            mViewChildFingerprintsEmptyState.setVisibility(View.GONE);
            // The path is loaded as a local file; fit waits until the view has been measured, and
            // centerInside scales the whole image into it without cropping.
            com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.with(getContext())
                    .load(new File(child.getFingerprints()));
            request.fit();
            request.centerInside();
            request.into(mViewChildFingerprintsPhoto);
        }
    }

    private void bindMedicalInfo() {
        mViewChildPhysicianName.setTextAndDisable(child.getPhysicianName());
        mViewChildPhysicianPhone.setTextAndDisable(child.getPhysicianPhone());
        mViewChildPrimaryHospital.setTextAndDisable(child.getPrimaryHospital());
        mViewChildMedications.setTextAndDisable(child.getMedications());
        mViewChildAllergies.setTextAndDisable(child.getAllergies());
        mViewChildBloodType.setTextAndDisable(child.getBloodType());
        mViewChildIdentificationMarks.setTextAndDisable(child.getIdentificationMarks());
        mViewChildAdditionalInfo.setTextAndDisable(child.getAdditionalNotes());
    }

    private void bindPhotos() {
        List<String> list = child.getPhotos();
        // A null or empty list shows the empty-state text and hides the whole photo row.
        if (list == null || list.isEmpty()) {
            mViewChildPhotosEmptyState.setVisibility(View.VISIBLE);
            mViewChildPhotosContainer.setVisibility(View.GONE);
        } else {
            mViewChildPhotosEmptyState.setVisibility(View.GONE);
            mViewChildPhotosContainer.setVisibility(View.VISIBLE);
            // Slots are filled in list order, so path i goes to slot i; for example, with two
            // paths the first two slots load those files and the second loop gives slots three and
            // four the gender icon.
            final ImageView[] imageViews = {mViewChildPhotoOne, mViewChildPhotoTwo,
                    mViewChildPhotoThree, mViewChildPhotoFour};
            for (int i = 0; i < list.size(); i++) {
                com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.with(getContext()).load(new File(list.get(i)));
                request.fit();
                // The gender icon is shown while each file loads, and noFade swaps in the image
                // without an animation; centerCrop fills the slot before CircleTransformation is
                // applied.
                request.placeholder(child.getGenderIconResId());
                request.noFade();
                request.centerCrop();
                request.transform(new CircleTransformation());
                request.into(imageViews[i]);
            }
            // Slots without a photo show the placeholder icon
            for (int i = 0; i < imageViews.length; i++) {
                if (i >= list.size()) {
                    imageViews[i].setImageResource(child.getGenderIconResId());
                }
            }
        }
    }

    private void setupToolbar() {
        mDefaultToolbar.setTitle(child.getFullName());
        // The back arrow is a tinted drawable, and navigation clicks are handed to
        // ViewChildFinishClickListener with this fragment.
        mDefaultToolbar.setNavigationIcon(IconUtils.getTintedDrawable(
                getContext(),
                R.drawable.ic_arrow_back,
                R.color.black_primary));
        mDefaultToolbar.setNavigationOnClickListener(new ViewChildFinishClickListener(this));
        mDefaultToolbar.inflateMenu(R.menu.child_menu);
        MenuItem mi = mDefaultToolbar.getMenu().findItem(R.id.action_delete_profile);
        // The delete item's title is wrapped in a SpannableString whose ForegroundColorSpan covers
        // 0 to its full length, so the whole label is drawn in csk_red; setTitle then replaces the
        // plain title with the styled one.
        final SpannableString s = new SpannableString(mi.getTitle());
        s.setSpan(
                new ForegroundColorSpan(
                        android.support.v4.content.ContextCompat.getColor(getContext(), R.color.csk_red)),
                0,
                s.length(),
                0);
        mi.setTitle(s);
        // Menu item clicks, the delete item included, go to ViewChildMenuItemListener, which
        // receives this fragment.
        mDefaultToolbar.setOnMenuItemClickListener(new ViewChildMenuItemListener(this));
    }


}
