/*
 * ButterKnife view binding for SignUpInformationFragmentNew. The constructor looks up the title
 * and four text fields in the inflated view and stores them in the fragment. It attaches a
 * separate OnTextChangedWatcher to each field, each built from the fragment's onTextChanged.
 * unbind reverses this once: it clears the fragment's fields, then detaches every watcher through
 * view references this binding kept for itself. The source view must contain every required id,
 * and unbind may be called only once per binding.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.design.widget.TextInputEditText;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class SignUpInformationFragmentNew_ViewBinding implements Unbinder {
   /**
    * Set by the constructor and cleared by unbind; null means the binding has already been
    * released.
    */
   private SignUpInformationFragmentNew target;

   /**
    * Each view is kept here next to its watcher, so unbind can still detach the watcher after
    * nulling the fragment's matching field.
    */
   private View firstNameView;
   private TextWatcher firstNameWatcher;
   private View lastNameView;
   private TextWatcher lastNameWatcher;
   private View emailAddressView;
   private TextWatcher emailAddressWatcher;
   private View phoneNumberView;
   private TextWatcher phoneNumberWatcher;

   public SignUpInformationFragmentNew_ViewBinding(final SignUpInformationFragmentNew target, View source) {
      this.target = target;

      // findRequiredViewAsType throws IllegalStateException carrying the given description if the
      // id is absent or the view has another type. A mismatched layout therefore fails here rather
      // than with a later NullPointerException.
      target.mSignUpInformationTitle = Utils.findRequiredViewAsType(source, R.id.sign_up_information_title, "field 'mSignUpInformationTitle'", TextView.class);
      View view;
      // The view is fetched untyped so the same reference can be cast for the fragment field and
      // also kept as a plain TextView for adding and removing the watcher.
      view = Utils.findRequiredView(source, R.id.sign_up_information_first_name, "field 'mSignUpInformationFirstName' and method 'onTextChanged'");
      target.mSignUpInformationFirstName = Utils.castView(view, R.id.sign_up_information_first_name, "field 'mSignUpInformationFirstName'", TextInputEditText.class);
      firstNameView = view;
      // The watcher calls the fragment's onTextChanged, and stays attached to the field until
      // unbind removes it.
      firstNameWatcher = new OnTextChangedWatcher(target::onTextChanged);
      ((TextView) view).addTextChangedListener(firstNameWatcher);
      view = Utils.findRequiredView(source, R.id.sign_up_information_last_name, "field 'mSignUpInformationLastName' and method 'onTextChanged'");
      target.mSignUpInformationLastName = Utils.castView(view, R.id.sign_up_information_last_name, "field 'mSignUpInformationLastName'", TextInputEditText.class);
      lastNameView = view;
      lastNameWatcher = new OnTextChangedWatcher(target::onTextChanged);
      ((TextView) view).addTextChangedListener(lastNameWatcher);
      view = Utils.findRequiredView(source, R.id.sign_up_information_email_address, "field 'mSignUpInformationEmailAddress' and method 'onTextChanged'");
      target.mSignUpInformationEmailAddress = Utils.castView(view, R.id.sign_up_information_email_address, "field 'mSignUpInformationEmailAddress'", TextInputEditText.class);
      emailAddressView = view;
      emailAddressWatcher = new OnTextChangedWatcher(target::onTextChanged);
      ((TextView) view).addTextChangedListener(emailAddressWatcher);
      view = Utils.findRequiredView(source, R.id.sign_up_information_phone_number, "field 'mSignUpInformationPhoneNumber' and method 'onTextChanged'");
      target.mSignUpInformationPhoneNumber = Utils.castView(view, R.id.sign_up_information_phone_number, "field 'mSignUpInformationPhoneNumber'", TextInputEditText.class);
      phoneNumberView = view;
      phoneNumberWatcher = new OnTextChangedWatcher(target::onTextChanged);
      ((TextView) view).addTextChangedListener(phoneNumberWatcher);
   }

   @Override
   public void unbind() {
      SignUpInformationFragmentNew target = this.target;
      // A second unbind call fails here, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mSignUpInformationTitle = null;
      target.mSignUpInformationFirstName = null;
      target.mSignUpInformationLastName = null;
      target.mSignUpInformationEmailAddress = null;
      target.mSignUpInformationPhoneNumber = null;

      ((TextView) firstNameView).removeTextChangedListener(firstNameWatcher);
      firstNameWatcher = null;
      firstNameView = null;
      ((TextView) lastNameView).removeTextChangedListener(lastNameWatcher);
      lastNameWatcher = null;
      lastNameView = null;
      ((TextView) emailAddressView).removeTextChangedListener(emailAddressWatcher);
      emailAddressWatcher = null;
      emailAddressView = null;
      ((TextView) phoneNumberView).removeTextChangedListener(phoneNumberWatcher);
      phoneNumberWatcher = null;
      phoneNumberView = null;
   }
}
