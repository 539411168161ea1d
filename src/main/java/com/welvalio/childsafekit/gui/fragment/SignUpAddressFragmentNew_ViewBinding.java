/*
 * Connects SignUpAddressFragmentNew's view fields and handlers to the views of an inflated layout,
 * and later disconnects them. The constructor looks up each required view by id and assigns it to
 * its fragment field. It attaches TextWatchers that forward to the fragment's onTextChanged for
 * street, city and ZIP, a click listener for the state label and the terms row, and a
 * checked-change listener for the checkbox. It keeps its own reference to every view that got a
 * listener, so unbind can remove exactly those listeners and null the fragment fields; unbind may
 * run only once.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class SignUpAddressFragmentNew_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null target marks the binding as already released.
   */
  private SignUpAddressFragmentNew target;

  /**
   * Each listener-bearing view is kept with its watcher, so unbind detaches the watcher from the
   * same view it was added to.
   */
  private View streetView;

  private TextWatcher streetTextWatcher;

  private View cityView;

  private TextWatcher cityTextWatcher;

  private View stateView;

  private View zipView;

  private TextWatcher zipTextWatcher;

  private View checkboxView;

  private View termsLayoutView;

  public SignUpAddressFragmentNew_ViewBinding(final SignUpAddressFragmentNew target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType fail with the quoted description when the id is
    // missing or has the wrong type.
    target.mNotificationsCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mNotificationsCoordinatorLayout'", CoordinatorLayout.class);
    // One lookup serves both the field assignment and the watcher registration.
    view = Utils.findRequiredView(source, R.id.sign_up_address_street, "field 'mSignUpAddressStreet' and method 'onTextChanged'");
    target.mSignUpAddressStreet = Utils.castView(view, R.id.sign_up_address_street, "field 'mSignUpAddressStreet'", TextInputEditText.class);
    streetView = view;
    // Only onTextChanged forwards to the fragment, on every edit; the before and after callbacks
    // do nothing.
    streetTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(streetTextWatcher);
    view = Utils.findRequiredView(source, R.id.sign_up_address_city, "field 'mSignUpAddressCity' and method 'onTextChanged'");
    target.mSignUpAddressCity = Utils.castView(view, R.id.sign_up_address_city, "field 'mSignUpAddressCity'", TextInputEditText.class);
    cityView = view;
    cityTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(cityTextWatcher);
    // The state label gets a click listener instead of a watcher; the listener holds both this
    // binding and the target.
    view = Utils.findRequiredView(source, R.id.sign_up_address_state, "field 'mSignUpAddressState' and method 'openStateSelection'");
    target.mSignUpAddressState = Utils.castView(view, R.id.sign_up_address_state, "field 'mSignUpAddressState'", TextView.class);
    stateView = view;
    view.setOnClickListener(new SignUpAddressStateListener(this, target));
    view = Utils.findRequiredView(source, R.id.sign_up_address_zip, "field 'mSignUpAddressZip' and method 'onTextChanged'");
    target.mSignUpAddressZip = Utils.castView(view, R.id.sign_up_address_zip, "field 'mSignUpAddressZip'", TextInputEditText.class);
    zipView = view;
    zipTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(zipTextWatcher);
    // The checkbox's listener is registered through CompoundButton, and unbind clears it the same
    // way.
    view = Utils.findRequiredView(source, R.id.sign_up_address_t_and_c_checkbox, "field 'mSignUpAddressTAndCCheckbox' and method 'onTermsConditionsCheckChanged'");
    target.mSignUpAddressTAndCCheckbox = Utils.castView(view, R.id.sign_up_address_t_and_c_checkbox, "field 'mSignUpAddressTAndCCheckbox'", CheckBox.class);
    checkboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new TermsConditionsCheckedListener(this, target));
    target.mSignUpAddressTAndCText = Utils.findRequiredViewAsType(source, R.id.sign_up_address_t_and_c_text, "field 'mSignUpAddressTAndCText'", TextView.class);
    // The terms row has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.sign_up_address_t_and_c_layout, "method 'toggleCheckbox'");
    termsLayoutView = view;
    view.setOnClickListener(new ToggleCheckboxClickListener(this, target));
  }

  @Override
  public void unbind() {
    SignUpAddressFragmentNew target = this.target;
    // A second unbind throws IllegalStateException, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment fields means a view-related callback after onDestroyView finds null,
    // not a detached view.
    target.mNotificationsCoordinatorLayout = null;
    target.mSignUpAddressStreet = null;
    target.mSignUpAddressCity = null;
    target.mSignUpAddressState = null;
    target.mSignUpAddressZip = null;
    target.mSignUpAddressTAndCCheckbox = null;
    target.mSignUpAddressTAndCText = null;

    ((TextView) streetView).removeTextChangedListener(streetTextWatcher);
    streetTextWatcher = null;
    streetView = null;
    ((TextView) cityView).removeTextChangedListener(cityTextWatcher);
    cityTextWatcher = null;
    cityView = null;
    stateView.setOnClickListener(null);
    stateView = null;
    ((TextView) zipView).removeTextChangedListener(zipTextWatcher);
    zipTextWatcher = null;
    zipView = null;
    ((CompoundButton) checkboxView).setOnCheckedChangeListener(null);
    checkboxView = null;
    termsLayoutView.setOnClickListener(null);
    termsLayoutView = null;
  }
}
