/*
 * Connects SignUpConfirmationCodeFragment's fields to its inflated layout. It finds and casts each
 * required view, adds a text watcher to the code field and a click listener to the done button,
 * and keeps both source views. unbind nulls the fragment's fields and detaches both listeners, and
 * it refuses to run twice.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class SignUpConfirmationCodeFragment_ViewBinding implements Unbinder {
  private SignUpConfirmationCodeFragment target;

  /**
   * The code field and done button views are kept because unbind must detach listeners from them
   * after the fragment's fields are cleared.
   */
  private View codeEditTextView;

  private TextWatcher codeEditTextWatcher;

  private View doneButtonView;

  public SignUpConfirmationCodeFragment_ViewBinding(final SignUpConfirmationCodeFragment target,
      View source) {
    this.target = target;

    View view;
    // The coordinator layout is looked up here by R.id.coordinator_layout, while the Fn binding
    // uses R.id.relative_layout for a field of the same name.
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mDefaultToolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'mDefaultToolbar'", Toolbar.class);
    target.mSignUpConfirmationTitle = Utils.findRequiredViewAsType(source, R.id.sign_up_confirmation_title, "field 'mSignUpConfirmationTitle'", TextView.class);
    target.mSignUpConfirmationCodeSent = Utils.findRequiredViewAsType(source, R.id.sign_up_confirmation_code_sent, "field 'mSignUpConfirmationCodeSent'", TextView.class);
    target.mSignUpConfirmationEnterCode = Utils.findRequiredViewAsType(source, R.id.sign_up_confirmation_enter_code, "field 'mSignUpConfirmationEnterCode'", TextView.class);
    target.mSignUpConfirmationNoCode = Utils.findRequiredViewAsType(source, R.id.sign_up_confirmation_no_code, "field 'mSignUpConfirmationNoCode'", TextView.class);
    // findRequiredView and castView are split so that the untyped view can still be stored and
    // given the watcher.
    view = Utils.findRequiredView(source, R.id.sign_up_confirmation_code_edit_text, "field 'mSignUpConfirmationCodeEditText' and method 'onCodeEntered'");
    target.mSignUpConfirmationCodeEditText = Utils.castView(view, R.id.sign_up_confirmation_code_edit_text, "field 'mSignUpConfirmationCodeEditText'", TextInputEditText.class);
    codeEditTextView = view;
    codeEditTextWatcher = new CodeFieldWatcher(this, target);
    ((TextView) view).addTextChangedListener(codeEditTextWatcher);
    // The failure description names both the field and the onDone method, because this one lookup
    // serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.sign_up_confirmation_done_button, "field 'mSignUpConfirmationDoneButton' and method 'onDone'");
    target.mSignUpConfirmationDoneButton = Utils.castView(view, R.id.sign_up_confirmation_done_button, "field 'mSignUpConfirmationDoneButton'", Button.class);
    doneButtonView = view;
    // The click listener gets the binding and the fragment; unbind later sets the listener to null
    // so neither stays reachable from the button.
    view.setOnClickListener(new SignUpConfirmationDoneClick(this, target));
  }

  @Override
  public void unbind() {
    SignUpConfirmationCodeFragment target = this.target;
    // A cleared target marks a binding that has already been released; a repeat call throws
    // instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoordinatorLayout = null;
    target.mDefaultToolbar = null;
    target.mSignUpConfirmationTitle = null;
    target.mSignUpConfirmationCodeSent = null;
    target.mSignUpConfirmationEnterCode = null;
    target.mSignUpConfirmationNoCode = null;
    target.mSignUpConfirmationCodeEditText = null;
    target.mSignUpConfirmationDoneButton = null;

    ((TextView) codeEditTextView).removeTextChangedListener(codeEditTextWatcher);
    codeEditTextWatcher = null;
    codeEditTextView = null;
    // doneButtonView is nulled only after its listener is removed, since removing the listener
    // needs the view.
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
