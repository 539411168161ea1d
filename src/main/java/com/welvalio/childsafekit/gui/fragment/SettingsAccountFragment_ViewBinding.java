/*
 * Binds the eight account settings widgets from an inflated view and connects the two edit icons
 * to click listeners built from this binding and the fragment. Each lookup is required, so a
 * missing id or a view that is not a WizardDataInputWidget throws during construction. unbind
 * nulls every field, detaches both listeners and clears the target, and it throws
 * IllegalStateException if called again.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.widget.WizardDataInputWidget;

public class SettingsAccountFragment_ViewBinding implements Unbinder {
  private SettingsAccountFragment target;

  private View editInformationView;

  private View editAddressView;

  public SettingsAccountFragment_ViewBinding(final SettingsAccountFragment target, View source) {
    this.target = target;

    // This variable is reused for both icon lookups, so each view is stored in its own field
    // before the next lookup overwrites it.
    View view;
    target.mAccountSettingsFirstName = Utils.findRequiredViewAsType(source, R.id.account_settings_first_name, "field 'mAccountSettingsFirstName'", WizardDataInputWidget.class);
    target.mAccountSettingsLastName = Utils.findRequiredViewAsType(source, R.id.account_settings_last_name, "field 'mAccountSettingsLastName'", WizardDataInputWidget.class);
    target.mAccountSettingsPhoneNumber = Utils.findRequiredViewAsType(source, R.id.account_settings_phone_number, "field 'mAccountSettingsPhoneNumber'", WizardDataInputWidget.class);
    target.mAccountSettingsEmailAddress = Utils.findRequiredViewAsType(source, R.id.account_settings_email_address, "field 'mAccountSettingsEmailAddress'", WizardDataInputWidget.class);
    target.mAccountSettingsStreet = Utils.findRequiredViewAsType(source, R.id.account_settings_street, "field 'mAccountSettingsStreet'", WizardDataInputWidget.class);
    target.mAccountSettingsState = Utils.findRequiredViewAsType(source, R.id.account_settings_state, "field 'mAccountSettingsState'", WizardDataInputWidget.class);
    target.mAccountSettingsCity = Utils.findRequiredViewAsType(source, R.id.account_settings_city, "field 'mAccountSettingsCity'", WizardDataInputWidget.class);
    target.mAccountSettingsZipCode = Utils.findRequiredViewAsType(source, R.id.account_settings_zip_code, "field 'mAccountSettingsZipCode'", WizardDataInputWidget.class);
    // The icons are only clickable views, not fragment fields, so unbind reaches them through the
    // saved references.
    view = Utils.findRequiredView(source, R.id.settings_account_information_edit_icon, "method 'onEditInformation'");
    editInformationView = view;
    view.setOnClickListener(new SettingsAccountEditInformationClick(this, target));
    view = Utils.findRequiredView(source, R.id.settings_account_address_edit_icon, "method 'onEditAddress'");
    editAddressView = view;
    view.setOnClickListener(new SettingsAccountEditAddressClick(this, target));
  }

  @Override
  public void unbind() {
    SettingsAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above instead of running a
    // second time.
    this.target = null;

    target.mAccountSettingsFirstName = null;
    target.mAccountSettingsLastName = null;
    target.mAccountSettingsPhoneNumber = null;
    target.mAccountSettingsEmailAddress = null;
    target.mAccountSettingsStreet = null;
    target.mAccountSettingsState = null;
    target.mAccountSettingsCity = null;
    target.mAccountSettingsZipCode = null;

    // Removing the listeners means the icons no longer hold this binding or the fragment after
    // unbinding.
    editInformationView.setOnClickListener(null);
    editInformationView = null;
    editAddressView.setOnClickListener(null);
    editAddressView = null;
  }
}
