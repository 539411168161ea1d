/*
 * Connects LoginConfirmationCodeFragment to its inflated layout. The constructor looks up each
 * required view by id, writes it into the fragment's fields, attaches a text watcher to the code
 * field and click listeners to the sign-in and back views. It keeps its own references to those
 * three views, so unbind can detach the listeners after the fragment's fields are set to null.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class LoginConfirmationCodeFragment_ViewBinding implements Unbinder {
  private LoginConfirmationCodeFragment target;

  public LoginConfirmationCodeFragment_ViewBinding(final LoginConfirmationCodeFragment target, View source) {
    this.target = target;

    View view;
    // The descriptive string is only used by ButterKnife to describe the lookup. The view itself
    // is found by id and cast to the requested class.
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mLoginConfirmationCodeSent = Utils.findRequiredViewAsType(source, R.id.login_confirmation_code_sent, "field 'mLoginConfirmationCodeSent'", TextView.class);
    target.mLoginConfirmationEnterCode = Utils.findRequiredViewAsType(source, R.id.login_confirmation_enter_code, "field 'mLoginConfirmationEnterCode'", TextView.class);
    target.mLoginConfirmationNoCode = Utils.findRequiredViewAsType(source, R.id.login_confirmation_no_code, "field 'mLoginConfirmationNoCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_confirmation_code_edit_text, "field 'mLoginConfirmationCodeEditText' and method 'onCodeEntered'");
    // The same view object is kept untyped in view and cast for the field, so the listener can be
    // attached to it below.
    target.mLoginConfirmationCodeEditText = Utils.castView(view, R.id.login_confirmation_code_edit_text, "field 'mLoginConfirmationCodeEditText'", TextInputEditText.class);
    editTextView = view;
    // The watcher receives both this binding and the fragment. It is kept in a field because
    // removeTextChangedListener needs the same instance.
    textWatcher = new CodeTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(textWatcher);
    target.mLoginConfirmationCodeError = Utils.findRequiredViewAsType(source, R.id.login_confirmation_code_error, "field 'mLoginConfirmationCodeError'", TextView.class);
    target.mDefaultToolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'mDefaultToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.login_sign_in, "method 'onNext'");
    signInView = view;
    // The sign-in view is not stored in a fragment field, so only this binding holds it for later
    // detaching.
    signInView.setOnClickListener(new LoginConfirmationNextClick(this, target));
    view = Utils.findRequiredView(source, R.id.login_back, "method 'onBack'");
    backView = view;
    backView.setOnClickListener(new LoginConfirmationBackClick(this, target));
  }

  /**
   * These fields are assigned in the constructor and set back to null in unbind.
   */
  private TextWatcher textWatcher;
  private View editTextView;
  private View signInView;
  private View backView;

  @Override
  public void unbind() {
    LoginConfirmationCodeFragment target = this.target;
    // A cleared target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null first, so a repeated call fails the check above even if the rest of
    // this method throws.
    this.target = null;

    target.mCoordinatorLayout = null;
    target.mLoginConfirmationCodeSent = null;
    target.mLoginConfirmationEnterCode = null;
    target.mLoginConfirmationNoCode = null;
    target.mLoginConfirmationCodeEditText = null;
    target.mLoginConfirmationCodeError = null;
    target.mDefaultToolbar = null;

    // Method 'onCodeEntered'
    ((TextView) editTextView).removeTextChangedListener(textWatcher);
    textWatcher = null;
    editTextView = null;

    // Method 'onNext'
    signInView.setOnClickListener(null);
    signInView = null;
    // Method 'onBack'
    backView.setOnClickListener(null);
    backView = null;
  }
}
