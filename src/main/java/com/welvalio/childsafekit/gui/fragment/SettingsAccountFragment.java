/*
 * Shows the signed-in account's name, contact and address details in read-only input widgets. The
 * fields are filled in onStart, after onCreate has injected sessionManager and onCreateView has
 * bound the widgets, so every return to the screen reloads them. The two edit actions change
 * nothing here. They report to the ProgressCallback from getProgressCallback: the address edit as
 * onComplete and the information edit as onCancelled. Neither does anything when there is no
 * callback.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.SettingsActivity;
import com.welvalio.childsafekit.gui.widget.WizardDataInputWidget;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.wizard.ProgressCallback;

public class SettingsAccountFragment extends BaseFragment {
  PreferenceStorage sessionManager;

  WizardDataInputWidget mAccountSettingsFirstName;
  WizardDataInputWidget mAccountSettingsLastName;
  WizardDataInputWidget mAccountSettingsPhoneNumber;
  WizardDataInputWidget mAccountSettingsEmailAddress;
  WizardDataInputWidget mAccountSettingsStreet;
  WizardDataInputWidget mAccountSettingsState;
  WizardDataInputWidget mAccountSettingsCity;
  WizardDataInputWidget mAccountSettingsZipCode;

  private Unbinder unbinder;

  public static SettingsAccountFragment newInstance() {
    return new SettingsAccountFragment();
  }

  private void populateFields() {
    LeadUser leadUser = sessionManager.getUserAccount();
    // This check must come before any widget is filled, so the fields are never read from a null
    // account.
    if (leadUser == null) {
      // No account available - leave the screen.
      getActivity().onBackPressed();
      return;
    }

    mAccountSettingsFirstName.setTextAndDisable(leadUser.getFirstName());
    mAccountSettingsLastName.setTextAndDisable(leadUser.getLastName());
    mAccountSettingsPhoneNumber.setTextAndDisable(leadUser.getMobilePhone());
    mAccountSettingsEmailAddress.setTextAndDisable(leadUser.getEmail());
    mAccountSettingsStreet.setTextAndDisable(leadUser.getAddress());
    // State and city come from nested objects, shown by their name and city values.
    mAccountSettingsState.setTextAndDisable(leadUser.getState().getName());
    mAccountSettingsCity.setTextAndDisable(leadUser.getCity().getCity());
    mAccountSettingsZipCode.setTextAndDisable(leadUser.getZipCode());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((App) getActivity().getApplication()).getAppComponent().inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_settings_account, container, false);

    // The toolbar title is set only when the host is SettingsActivity, so any other host keeps its
    // own title.
    if (getActivity() instanceof SettingsActivity) {
      ((SettingsActivity) getActivity()).setToolbarTitle(getString(R.string.settings_account));
    }
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  void onEditAddress() {
    ProgressCallback pc = getProgressCallback();
    // With no host callback, the click is ignored.
    if (pc != null) {
      pc.onComplete();
    }
  }

  void onEditInformation() {
    ProgressCallback pc = getProgressCallback();
    if (pc != null) {
      pc.onCancelled();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    populateFields();
  }
}
