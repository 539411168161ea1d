/*
 * Connects SignUpConfirmationCodeFragmentNew to its inflated layout. The constructor finds each
 * required view by id, assigns it to the fragment's field, and attaches a text watcher to the code
 * field. unbind reverses this and may run only once per binding.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.SwitchCompat;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class SignUpConfirmationCodeFragmentNew_ViewBinding implements Unbinder {
  private SignUpConfirmationCodeFragmentNew target;

  /**
   * The view and watcher are kept so unbind can remove the exact watcher instance it added.
   */
  private View codeEditTextView;

  private TextWatcher codeEditTextWatcher;

  public SignUpConfirmationCodeFragmentNew_ViewBinding(final SignUpConfirmationCodeFragmentNew target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails at bind time if the id is missing from the layout or
    // has the wrong type; the quoted string names the field in that failure.
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mSignUpConfirmationCodeSent = Utils.findRequiredViewAsType(source, R.id.sign_up_confirmation_code_sent, "field 'mSignUpConfirmationCodeSent'", TextView.class);
    target.mSignUpConfirmationEnterCode = Utils.findRequiredViewAsType(source, R.id.sign_up_confirmation_enter_code, "field 'mSignUpConfirmationEnterCode'", TextView.class);
    target.mSignUpConfirmationNoCode = Utils.findRequiredViewAsType(source, R.id.sign_up_confirmation_no_code, "field 'mSignUpConfirmationNoCode'", TextView.class);
    // The raw View is fetched first and then cast, so the same reference can be kept for removing
    // the watcher.
    view = Utils.findRequiredView(source, R.id.sign_up_confirmation_code_edit_text, "field 'mSignUpConfirmationCodeEditText' and method 'onCodeEntered'");
    target.mSignUpConfirmationCodeEditText = Utils.castView(view, R.id.sign_up_confirmation_code_edit_text, "field 'mSignUpConfirmationCodeEditText'", TextInputEditText.class);
    codeEditTextView = view;
    // The watcher holds both this binding and the fragment, so it must be detached in unbind.
    codeEditTextWatcher = new CodeNewTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(codeEditTextWatcher);
    target.mSignUpConfirmationCodeError = Utils.findRequiredViewAsType(source, R.id.sign_up_confirmation_code_error, "field 'mSignUpConfirmationCodeError'", TextView.class);
    target.mSwitchText = Utils.findRequiredViewAsType(source, R.id.switch_text, "field 'mSwitchText'", TextView.class);
    target.mRepresentativeSwitch = Utils.findRequiredViewAsType(source, R.id.representative_switch, "field 'mRepresentativeSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    SignUpConfirmationCodeFragmentNew target = this.target;
    // target is cleared before the fields, so a second unbind call fails here and never touches
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoordinatorLayout = null;
    target.mSignUpConfirmationCodeSent = null;
    target.mSignUpConfirmationEnterCode = null;
    target.mSignUpConfirmationNoCode = null;
    target.mSignUpConfirmationCodeEditText = null;
    target.mSignUpConfirmationCodeError = null;
    target.mSwitchText = null;
    target.mRepresentativeSwitch = null;

    ((TextView) codeEditTextView).removeTextChangedListener(codeEditTextWatcher);
    codeEditTextWatcher = null;
    codeEditTextView = null;
  }
}
