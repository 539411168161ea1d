/*
 * Butter Knife binding for ViewGuardianFragment. The constructor looks up the toolbar, eleven
 * input widgets and three edit icons in the inflated layout, stores them on the fragment, and
 * attaches a click listener to each icon. unbind reverses this: it nulls every fragment field and
 * detaches the three listeners. Every lookup is required, so a missing id or a wrong view type
 * fails at bind time instead of leaving a null field.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.widget.WizardDataInputWidget;

public class ViewGuardianFragment_ViewBinding implements Unbinder {
  private ViewGuardianFragment target;

  /**
   * The icon views are kept as plain Views so unbind can remove their click listeners after the
   * fragment's fields are cleared.
   */
  private View addressEditView;

  private View basicInfoEditView;

  private View relationshipEditView;

  public ViewGuardianFragment_ViewBinding(final ViewGuardianFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is absent or the view has another type.
    target.mDefaultToolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'mDefaultToolbar'", Toolbar.class);
    target.mViewGuardianFirstName = Utils.findRequiredViewAsType(source, R.id.view_guardian_first_name, "field 'mViewGuardianFirstName'", WizardDataInputWidget.class);
    target.mViewGuardianMiddleName = Utils.findRequiredViewAsType(source, R.id.view_guardian_middle_name, "field 'mViewGuardianMiddleName'", WizardDataInputWidget.class);
    target.mViewGuardianLastName = Utils.findRequiredViewAsType(source, R.id.view_guardian_last_name, "field 'mViewGuardianLastName'", WizardDataInputWidget.class);
    target.mViewGuardianEmailAddress = Utils.findRequiredViewAsType(source, R.id.view_guardian_email_address, "field 'mViewGuardianEmailAddress'", WizardDataInputWidget.class);
    target.mViewGuardianMainPhone = Utils.findRequiredViewAsType(source, R.id.view_guardian_main_phone, "field 'mViewGuardianMainPhone'", WizardDataInputWidget.class);
    target.mViewGuardianCellPhone = Utils.findRequiredViewAsType(source, R.id.view_guardian_cell_phone, "field 'mViewGuardianCellPhone'", WizardDataInputWidget.class);
    target.mViewGuardianStreet = Utils.findRequiredViewAsType(source, R.id.view_guardian_street, "field 'mViewGuardianStreet'", WizardDataInputWidget.class);
    target.mViewGuardianCity = Utils.findRequiredViewAsType(source, R.id.view_guardian_city, "field 'mViewGuardianCity'", WizardDataInputWidget.class);
    target.mViewGuardianState = Utils.findRequiredViewAsType(source, R.id.view_guardian_state, "field 'mViewGuardianState'", WizardDataInputWidget.class);
    target.mViewGuardianZipCode = Utils.findRequiredViewAsType(source, R.id.view_guardian_zip_code, "field 'mViewGuardianZipCode'", WizardDataInputWidget.class);
    target.mViewGuardianRelationship = Utils.findRequiredViewAsType(source, R.id.view_guardian_relationship, "field 'mViewGuardianRelationship'", WizardDataInputWidget.class);
    // Each icon is found once as a View and cast to ImageView for the fragment field. The same
    // View then gets a listener built with both this binding and the fragment.
    View view;
    view = Utils.findRequiredView(source, R.id.view_guardian_address_edit_icon, "field 'mViewGuardianAddressIconEdit' and method 'editAddress'");
    target.mViewGuardianAddressIconEdit = Utils.castView(view, R.id.view_guardian_address_edit_icon, "field 'mViewGuardianAddressIconEdit'", ImageView.class);
    addressEditView = view;
    view.setOnClickListener(new ViewGuardianEditAddressListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_guardian_basic_info_edit_icon, "field 'mViewGuardianBasicInfoEditIcon' and method 'editBasicInfo'");
    target.mViewGuardianBasicInfoEditIcon = Utils.castView(view, R.id.view_guardian_basic_info_edit_icon, "field 'mViewGuardianBasicInfoEditIcon'", ImageView.class);
    basicInfoEditView = view;
    view.setOnClickListener(new ViewGuardianEditBasicInfoListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_guardian_relationship_edit_icon, "field 'mViewGuardianRelationshipEditIcon' and method 'editRelationship'");
    target.mViewGuardianRelationshipEditIcon = Utils.castView(view, R.id.view_guardian_relationship_edit_icon, "field 'mViewGuardianRelationshipEditIcon'", ImageView.class);
    relationshipEditView = view;
    view.setOnClickListener(new ViewGuardianEditRelationshipListener(this, target));
  }

  @Override
  public void unbind() {
    ViewGuardianFragment target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled, so code running after onDestroyView sees null rather than
    // detached views.
    target.mDefaultToolbar = null;
    target.mViewGuardianFirstName = null;
    target.mViewGuardianMiddleName = null;
    target.mViewGuardianLastName = null;
    target.mViewGuardianEmailAddress = null;
    target.mViewGuardianMainPhone = null;
    target.mViewGuardianCellPhone = null;
    target.mViewGuardianStreet = null;
    target.mViewGuardianCity = null;
    target.mViewGuardianState = null;
    target.mViewGuardianZipCode = null;
    target.mViewGuardianRelationship = null;
    target.mViewGuardianAddressIconEdit = null;
    target.mViewGuardianBasicInfoEditIcon = null;
    target.mViewGuardianRelationshipEditIcon = null;

    // The listeners built with the binding and the fragment are removed from the icon views before
    // the references are dropped, leaving the binding spent.
    addressEditView.setOnClickListener(null);
    addressEditView = null;
    basicInfoEditView.setOnClickListener(null);
    basicInfoEditView = null;
    relationshipEditView.setOnClickListener(null);
    relationshipEditView = null;
  }
}
