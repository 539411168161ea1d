/*
 * ButterKnife view binding for SignUpInformationFragment. The constructor pulls the toolbar,
 * title, four text fields and the next button out of the inflated view into the fragment's fields.
 * It hooks a distinct OnTextChangedWatcher onto each text field, each made from the fragment's
 * onTextChanged, and gives the button a SignUpInformationContinueAction. unbind then nulls the
 * fragment's fields, detaches all four watchers and clears the button's listener, using view
 * references held by this binding. It works only once per binding.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class SignUpInformationFragment_ViewBinding implements Unbinder {
   /**
    * Non-null from construction until unbind; the null check in unbind relies on it to reject
    * repeated calls.
    */
   private SignUpInformationFragment target;

   /**
    * Views are held here separately from the fragment's fields because unbind nulls those fields
    * before it removes the watchers and the click listener.
    */
   private View firstNameView;
   private TextWatcher firstNameWatcher;
   private View lastNameView;
   private TextWatcher lastNameWatcher;
   private View emailAddressView;
   private TextWatcher emailAddressWatcher;
   private View phoneNumberView;
   private TextWatcher phoneNumberWatcher;
   /**
    * Only the button's View is kept, since unbind needs it to clear the click listener after
    * nulling mSignUpInformationNextButton.
    */
   private View nextButtonView;

   public SignUpInformationFragment_ViewBinding(final SignUpInformationFragment target, View source) {
      this.target = target;

      // A missing id or a view of the wrong type throws IllegalStateException with the description
      // string. Every view here is required, so the layout must define all seven ids.
      target.mDefaultToolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'mDefaultToolbar'", Toolbar.class);
      target.mSignUpInformationTitle = Utils.findRequiredViewAsType(source, R.id.sign_up_information_title, "field 'mSignUpInformationTitle'", TextView.class);
      View view;
      view = Utils.findRequiredView(source, R.id.sign_up_information_first_name, "field 'mSignUpInformationFirstName' and method 'onTextChanged'");
      target.mSignUpInformationFirstName = Utils.castView(view, R.id.sign_up_information_first_name, "field 'mSignUpInformationFirstName'", TextInputEditText.class);
      firstNameView = view;
      // The four watchers are separate objects but are all built from the same onTextChanged
      // method reference, so edits in any field reach one fragment method.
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
      view = Utils.findRequiredView(source, R.id.sign_up_information_next_button, "field 'mSignUpInformationNextButton' and method 'validateAndContinue'");
      target.mSignUpInformationNextButton = Utils.castView(view, R.id.sign_up_information_next_button, "field 'mSignUpInformationNextButton'", Button.class);
      nextButtonView = view;
      // The listener is given both this binding and the fragment; unbind later replaces it with
      // null.
      view.setOnClickListener(new SignUpInformationContinueAction(this, target));
   }

   @Override
   public void unbind() {
      SignUpInformationFragment target = this.target;
      // The first call nulls target, so any further call stops here with IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mDefaultToolbar = null;
      target.mSignUpInformationTitle = null;
      target.mSignUpInformationFirstName = null;
      target.mSignUpInformationLastName = null;
      target.mSignUpInformationEmailAddress = null;
      target.mSignUpInformationPhoneNumber = null;
      target.mSignUpInformationNextButton = null;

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

      // Removing the listener drops the object that was handed both the fragment and this binding,
      // so the button no longer refers to them.
      nextButtonView.setOnClickListener(null);
      nextButtonView = null;
   }
}
