/*
 * Connects ViewChildFragment's fields and edit actions to its inflated layout. The constructor
 * looks up each required view by id, assigns it to the fragment's field and attaches click
 * listeners that call the fragment's edit methods. unbind reverses this by nulling the fragment's
 * view fields and detaching the six listeners, and it can run only once per instance. The fragment
 * gets this object from ButterKnife.bind in onCreateView and calls unbind in onDestroyView, so its
 * fields are non-null only between those two points.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.widget.WizardDataInputWidget;

public class ViewChildFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ViewChildFragment target;

  /**
   * The six clickable views are kept here so that unbind can remove their listeners, even though
   * five of them have no field on the fragment.
   */
  private View viewPhysicalInfoEdit;

  private View viewPhotosEditIcon;

  private View viewBasicInfoEditIcon;

  private View viewAddressEditIcon;

  private View viewMedicalInfoEditIcon;

  private View viewFingerprintsEditIcon;

  public ViewChildFragment_ViewBinding(final ViewChildFragment target, View source) {
    this.target = target;

    // Reused as scratch for each clickable lookup below.
    View view;
    // Each findRequiredViewAsType call finds the id under source and casts it to the given class;
    // a missing view or a wrong type makes ButterKnife throw, and the quoted text names the field
    // in that error, so a layout that drops one of these ids fails here instead of later in a bind
    // method.
    target.mDefaultToolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'mDefaultToolbar'", Toolbar.class);
    target.mViewChildPhotosTitle = Utils.findRequiredViewAsType(source, R.id.view_child_photos_title, "field 'mViewChildPhotosTitle'", TextView.class);
    target.mViewChildPhotosEmptyState = Utils.findRequiredViewAsType(source, R.id.view_child_photos_empty_state, "field 'mViewChildPhotosEmptyState'", TextView.class);
    // bindPhotos shows or hides this container as a unit, against the photos empty-state text.
    target.mViewChildPhotosContainer = Utils.findRequiredViewAsType(source, R.id.view_child_photos_container, "field 'mViewChildPhotosContainer'", LinearLayout.class);
    // bindPhotos puts the four slots into an array in this order, so the ids view_child_photo_one
    // to four decide which slot shows which photo.
    target.mViewChildPhotoOne = Utils.findRequiredViewAsType(source, R.id.view_child_photo_one, "field 'mViewChildPhotoOne'", ImageView.class);
    target.mViewChildPhotoTwo = Utils.findRequiredViewAsType(source, R.id.view_child_photo_two, "field 'mViewChildPhotoTwo'", ImageView.class);
    target.mViewChildPhotoThree = Utils.findRequiredViewAsType(source, R.id.view_child_photo_three, "field 'mViewChildPhotoThree'", ImageView.class);
    target.mViewChildPhotoFour = Utils.findRequiredViewAsType(source, R.id.view_child_photo_four, "field 'mViewChildPhotoFour'", ImageView.class);
    target.mViewChildBasicInfoTitle = Utils.findRequiredViewAsType(source, R.id.view_child_basic_info_title, "field 'mViewChildBasicInfoTitle'", TextView.class);
    // The fragment calls setTextAndDisable on each of these widgets to show one profile value.
    target.mViewChildFirstName = Utils.findRequiredViewAsType(source, R.id.view_child_first_name, "field 'mViewChildFirstName'", WizardDataInputWidget.class);
    target.mViewChildMiddleName = Utils.findRequiredViewAsType(source, R.id.view_child_middle_name, "field 'mViewChildMiddleName'", WizardDataInputWidget.class);
    target.mViewChildLastName = Utils.findRequiredViewAsType(source, R.id.view_child_last_name, "field 'mViewChildLastName'", WizardDataInputWidget.class);
    target.mViewChildNickname = Utils.findRequiredViewAsType(source, R.id.view_child_nickname, "field 'mViewChildNickname'", WizardDataInputWidget.class);
    target.mViewChildGender = Utils.findRequiredViewAsType(source, R.id.view_child_gender, "field 'mViewChildGender'", WizardDataInputWidget.class);
    target.mViewChildDateOfBirth = Utils.findRequiredViewAsType(source, R.id.view_child_date_of_birth, "field 'mViewChildDateOfBirth'", WizardDataInputWidget.class);
    target.mViewChildHeight = Utils.findRequiredViewAsType(source, R.id.view_child_height, "field 'mViewChildHeight'", WizardDataInputWidget.class);
    target.mViewChildWeight = Utils.findRequiredViewAsType(source, R.id.view_child_weight, "field 'mViewChildWeight'", WizardDataInputWidget.class);
    target.mViewChildEyeColour = Utils.findRequiredViewAsType(source, R.id.view_child_eye_colour, "field 'mViewChildEyeColour'", WizardDataInputWidget.class);
    target.mViewChildHairColour = Utils.findRequiredViewAsType(source, R.id.view_child_hair_colour, "field 'mViewChildHairColour'", WizardDataInputWidget.class);
    target.mViewChildAddressTitle = Utils.findRequiredViewAsType(source, R.id.view_child_address_title, "field 'mViewChildAddressTitle'", TextView.class);
    target.mViewChildStreet = Utils.findRequiredViewAsType(source, R.id.view_child_street, "field 'mViewChildStreet'", WizardDataInputWidget.class);
    target.mViewChildCity = Utils.findRequiredViewAsType(source, R.id.view_child_city, "field 'mViewChildCity'", WizardDataInputWidget.class);
    target.mViewChildState = Utils.findRequiredViewAsType(source, R.id.view_child_state, "field 'mViewChildState'", WizardDataInputWidget.class);
    target.mViewChildZipCode = Utils.findRequiredViewAsType(source, R.id.view_child_zip_code, "field 'mViewChildZipCode'", WizardDataInputWidget.class);
    target.mViewChildMedicalInfoTitle = Utils.findRequiredViewAsType(source, R.id.view_child_medical_info_title, "field 'mViewChildMedicalInfoTitle'", TextView.class);
    target.mViewChildPhysicianName = Utils.findRequiredViewAsType(source, R.id.view_child_physician_name, "field 'mViewChildPhysicianName'", WizardDataInputWidget.class);
    target.mViewChildPhysicianPhone = Utils.findRequiredViewAsType(source, R.id.view_child_physician_phone, "field 'mViewChildPhysicianPhone'", WizardDataInputWidget.class);
    target.mViewChildPrimaryHospital = Utils.findRequiredViewAsType(source, R.id.view_child_primary_hospital, "field 'mViewChildPrimaryHospital'", WizardDataInputWidget.class);
    target.mViewChildMedications = Utils.findRequiredViewAsType(source, R.id.view_child_medications, "field 'mViewChildMedications'", WizardDataInputWidget.class);
    target.mViewChildAllergies = Utils.findRequiredViewAsType(source, R.id.view_child_allergies, "field 'mViewChildAllergies'", WizardDataInputWidget.class);
    target.mViewChildBloodType = Utils.findRequiredViewAsType(source, R.id.view_child_blood_type, "field 'mViewChildBloodType'", WizardDataInputWidget.class);
    target.mViewChildIdentificationMarks = Utils.findRequiredViewAsType(source, R.id.view_child_identification_marks, "field 'mViewChildIdentificationMarks'", WizardDataInputWidget.class);
    target.mViewChildAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.view_child_additional_info, "field 'mViewChildAdditionalInfo'", WizardDataInputWidget.class);
    target.mViewChildFingerprintsTitle = Utils.findRequiredViewAsType(source, R.id.view_child_fingerprints_title, "field 'mViewChildFingerprintsTitle'", TextView.class);
    target.mViewChildFingerprintsEmptyState = Utils.findRequiredViewAsType(source, R.id.view_child_fingerprints_empty_state, "field 'mViewChildFingerprintsEmptyState'", TextView.class);
    // bindFingerprints toggles this image against the fingerprints empty-state text.
    target.mViewChildFingerprintsPhoto = Utils.findRequiredViewAsType(source, R.id.view_child_fingerprints_photo, "field 'mViewChildFingerprintsPhoto'", ImageView.class);
    // This view is both a field and a click target, so it is found untyped first, cast for the
    // field, and the untyped reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.view_child_physical_info_edit, "field 'mViewChildPhysicalInfoEdit' and method 'editPhysicalInformation'");
    target.mViewChildPhysicalInfoEdit = Utils.castView(view, R.id.view_child_physical_info_edit, "field 'mViewChildPhysicalInfoEdit'", ImageView.class);
    viewPhysicalInfoEdit = view;
    // DebouncingOnClickListener ignores clicks that follow a handled one until the main thread
    // runs again, so a quick double tap starts one edit screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editPhysicalInformation();
      }
    });
    // The remaining edit icons are click targets only, with no fragment field, so they are found
    // without a cast and each listener calls one of the fragment's edit methods.
    view = Utils.findRequiredView(source, R.id.view_child_photos_edit_icon, "method 'editPhotos'");
    viewPhotosEditIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editPhotos();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_child_basic_info_edit_icon, "method 'editBasicInfo'");
    viewBasicInfoEditIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editBasicInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_child_address_edit_icon, "method 'editAddress'");
    viewAddressEditIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_child_medical_info_edit_icon, "method 'editMedicalInfo'");
    viewMedicalInfoEditIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editMedicalInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_child_fingerprints_edit_icon, "method 'editFingerprints'");
    viewFingerprintsEditIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editFingerprints();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the rest of the method can
    // still reach the fragment.
    ViewChildFragment target = this.target;
    // A second call finds target already null and throws, so each binding is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed hierarchy be collected while the
    // fragment lives on, and any later bind call fails at once instead of writing into stale
    // views.
    target.mDefaultToolbar = null;
    target.mViewChildPhotosTitle = null;
    target.mViewChildPhotosEmptyState = null;
    target.mViewChildPhotosContainer = null;
    target.mViewChildPhotoOne = null;
    target.mViewChildPhotoTwo = null;
    target.mViewChildPhotoThree = null;
    target.mViewChildPhotoFour = null;
    target.mViewChildBasicInfoTitle = null;
    target.mViewChildFirstName = null;
    target.mViewChildMiddleName = null;
    target.mViewChildLastName = null;
    target.mViewChildNickname = null;
    target.mViewChildGender = null;
    target.mViewChildDateOfBirth = null;
    target.mViewChildHeight = null;
    target.mViewChildWeight = null;
    target.mViewChildEyeColour = null;
    target.mViewChildHairColour = null;
    target.mViewChildAddressTitle = null;
    target.mViewChildStreet = null;
    target.mViewChildCity = null;
    target.mViewChildState = null;
    target.mViewChildZipCode = null;
    target.mViewChildMedicalInfoTitle = null;
    target.mViewChildPhysicianName = null;
    target.mViewChildPhysicianPhone = null;
    target.mViewChildPrimaryHospital = null;
    target.mViewChildMedications = null;
    target.mViewChildAllergies = null;
    target.mViewChildBloodType = null;
    target.mViewChildIdentificationMarks = null;
    target.mViewChildAdditionalInfo = null;
    target.mViewChildFingerprintsTitle = null;
    target.mViewChildFingerprintsEmptyState = null;
    target.mViewChildFingerprintsPhoto = null;
    target.mViewChildPhysicalInfoEdit = null;

    // Listeners are detached because each anonymous listener captures the fragment; left in place,
    // they would keep the fragment reachable from any view that is still referenced elsewhere.
    viewPhysicalInfoEdit.setOnClickListener(null);
    viewPhysicalInfoEdit = null;
    viewPhotosEditIcon.setOnClickListener(null);
    viewPhotosEditIcon = null;
    viewBasicInfoEditIcon.setOnClickListener(null);
    viewBasicInfoEditIcon = null;
    viewAddressEditIcon.setOnClickListener(null);
    viewAddressEditIcon = null;
    viewMedicalInfoEditIcon.setOnClickListener(null);
    viewMedicalInfoEditIcon = null;
    viewFingerprintsEditIcon.setOnClickListener(null);
    viewFingerprintsEditIcon = null;
  }
}
