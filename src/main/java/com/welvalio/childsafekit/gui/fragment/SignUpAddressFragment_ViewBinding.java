/*
 * Connects the sign-up address fragment to its inflated layout. The constructor finds each view by
 * id, casts it into the fragment's view fields, and attaches text watchers and click or check
 * listeners that send user input back to the fragment. Views that carry a listener are also kept
 * in this object's own fields, because unbind needs them to detach exactly what was attached. The
 * constructor runs once on the inflated view and unbind once afterwards; a second unbind throws.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

/**
 * Holds the bound fragment until unbind; a null target marks the bindings as already cleared.
 */
public class SignUpAddressFragment_ViewBinding implements Unbinder {
  private SignUpAddressFragment target;
  private View streetView;
  /**
   * The watcher instance is kept because removeTextChangedListener only detaches the same object
   * that was added; a new watcher would leave this one attached.
   */
  private TextWatcher streetTextWatcher;
  private View cityView;
  private TextWatcher cityTextWatcher;
  private View stateView;
  private View zipView;
  private TextWatcher zipTextWatcher;
  private View termsCheckboxView;
  private View nextButtonView;
  /**
   * The terms layout has no fragment field; it is kept here only so its click listener can be
   * cleared on unbind.
   */
  private View termsLayoutView;

  /**
   * Every lookup is required: if an id is missing from source, or castView finds the wrong type,
   * Butter Knife throws with the quoted description, and fields bound before that point stay set.
   */
  public SignUpAddressFragment_ViewBinding(SignUpAddressFragment target, View source) {
    this.target = target;
    target.mNotificationsCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mNotificationsCoordinatorLayout'", CoordinatorLayout.class);
    target.mDefaultToolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'mDefaultToolbar'", Toolbar.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.sign_up_address_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mSignUpAddressTitle = Utils.findRequiredViewAsType(source, R.id.sign_up_address_title, "field 'mSignUpAddressTitle'", TextView.class);
      // findRequiredView plus castView is used instead of findRequiredViewAsType because the raw
      // view is also needed to attach listeners and to keep for unbind.
      View streetField = Utils.findRequiredView(source, R.id.sign_up_address_street, "field 'mSignUpAddressStreet' and method 'onTextChanged'");
    target.mSignUpAddressStreet = Utils.castView(streetField, R.id.sign_up_address_street, "field 'mSignUpAddressStreet'", TextInputEditText.class);
    this.streetView = streetField;
    // Street, city and zip each get their own watcher wrapping the fragment's onTextChanged, so
    // edits in any of the three reach the same method.
    this.streetTextWatcher = new OnTextChangedWatcher(target::onTextChanged);
    ((TextView)streetField).addTextChangedListener(this.streetTextWatcher);
      // City takes both a click listener and a text watcher, so taps and text changes are handled
      // separately.
      View cityField = Utils.findRequiredView(source, R.id.sign_up_address_city, "field 'mSignUpAddressCity', method 'openCitySelection', and method 'onTextChanged'");
    target.mSignUpAddressCity = Utils.castView(cityField, R.id.sign_up_address_city, "field 'mSignUpAddressCity'", TextView.class);
    this.cityView = cityField;
    ((TextView)cityField).setOnClickListener(new SignUpAddressCityClickListener(this, target));
    this.cityTextWatcher = new OnTextChangedWatcher(target::onTextChanged);
    ((TextView)cityField).addTextChangedListener(this.cityTextWatcher);
      View stateField = Utils.findRequiredView(source, R.id.sign_up_address_state, "field 'mSignUpAddressState' and method 'openStateSelection'");
    target.mSignUpAddressState = Utils.castView(stateField, R.id.sign_up_address_state, "field 'mSignUpAddressState'", TextView.class);
    this.stateView = stateField;
      // State gets only a click listener, so changes to its text do not call onTextChanged.
      stateField.setOnClickListener(new SignUpAddressStateClickListener(this, target));
      View zipField = Utils.findRequiredView(source, R.id.sign_up_address_zip, "field 'mSignUpAddressZip' and method 'onTextChanged'");
    target.mSignUpAddressZip = Utils.castView(zipField, R.id.sign_up_address_zip, "field 'mSignUpAddressZip'", TextInputEditText.class);
    this.zipView = zipField;
    this.zipTextWatcher = new OnTextChangedWatcher(target::onTextChanged);
    ((TextView)zipField).addTextChangedListener(this.zipTextWatcher);
      View termsCheckbox = Utils.findRequiredView(source, R.id.sign_up_address_t_and_c_checkbox, "field 'mSignUpAddressTAndCCheckbox' and method 'onTermsConditionsCheckChanged'");
    target.mSignUpAddressTAndCCheckbox = Utils.castView(termsCheckbox, R.id.sign_up_address_t_and_c_checkbox, "field 'mSignUpAddressTAndCCheckbox'", CheckBox.class);
    this.termsCheckboxView = termsCheckbox;
    ((CompoundButton)termsCheckbox).setOnCheckedChangeListener(new TermsCheckedChangeListener(this, target));
    target.mSignUpAddressTAndCText = Utils.findRequiredViewAsType(source, R.id.sign_up_address_t_and_c_text, "field 'mSignUpAddressTAndCText'", TextView.class);
      View nextButton = Utils.findRequiredView(source, R.id.sign_up_address_next_button, "field 'mSignUpAddressNextButton' and method 'validateAndContinue'");
    target.mSignUpAddressNextButton = Utils.castView(nextButton, R.id.sign_up_address_next_button, "field 'mSignUpAddressNextButton'", Button.class);
    this.nextButtonView = nextButton;
    nextButton.setOnClickListener(new SignUpAddressContinueListener(this, target));
    // The surrounding terms layout has its own click listener, separate from the checkbox's check
    // listener.
    View termsLayout = Utils.findRequiredView(source, R.id.sign_up_address_t_and_c_layout, "method 'toggleCheckbox'");
    this.termsLayoutView = termsLayout;
    termsLayout.setOnClickListener(new SignUpAddressToggleCheckboxListener(this, target));
  }

  @Override
  public void unbind() {
    SignUpAddressFragment target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching the views a
    // second time.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.mNotificationsCoordinatorLayout = null;
      target.mDefaultToolbar = null;
      target.mNestedScrollView = null;
      target.mSignUpAddressTitle = null;
      target.mSignUpAddressStreet = null;
      target.mSignUpAddressCity = null;
      target.mSignUpAddressState = null;
      target.mSignUpAddressZip = null;
      target.mSignUpAddressTAndCCheckbox = null;
      target.mSignUpAddressTAndCText = null;
      target.mSignUpAddressNextButton = null;
      ((TextView)this.streetView).removeTextChangedListener(this.streetTextWatcher);
      this.streetTextWatcher = null;
      this.streetView = null;
      ((TextView)this.cityView).setOnClickListener(null);
      ((TextView)this.cityView).removeTextChangedListener(this.cityTextWatcher);
      this.cityTextWatcher = null;
      this.cityView = null;
      this.stateView.setOnClickListener(null);
      this.stateView = null;
      ((TextView)this.zipView).removeTextChangedListener(this.zipTextWatcher);
      this.zipTextWatcher = null;
      this.zipView = null;
      ((CompoundButton)this.termsCheckboxView).setOnCheckedChangeListener(null);
      this.termsCheckboxView = null;
      this.nextButtonView.setOnClickListener(null);
      this.nextButtonView = null;
      this.termsLayoutView.setOnClickListener(null);
      this.termsLayoutView = null;
    }
  }
}
