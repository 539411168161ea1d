/*
 * Collects a contact's details before the app is shared with them. onCreateView reads the Contact
 * and action number that newInstance stored, prefills the name and phone fields and wires watchers
 * and click listeners. Picked state, city and relationship come back through onActivityResult,
 * which updates mState, city and the widget text. validate checks six inputs and marks errors only
 * when asked. onShareAppDetails runs it in marking mode, copies the cleaned values into the same
 * Contact and passes it to the share navigation callback.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.BaseFragmentActivity;
import com.welvalio.childsafekit.gui.widget.WizardDataInputWidget;
import com.welvalio.childsafekit.model.City;
import com.welvalio.childsafekit.model.Contact;
import com.welvalio.childsafekit.model.State;
import com.welvalio.childsafekit.util.IconUtils;
import com.welvalio.childsafekit.util.PhoneNumberWatcher;
import com.welvalio.childsafekit.util.TextHelper;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.wizard.ContactCallback;

public class ShareAppDetailsFragment extends BaseFragment
  implements BaseFragmentActivity.BackPressHandler {

  /**
   * Filled by the view binding in onCreateView and nulled in onDestroyView, so these are usable
   * only between those two calls.
   */
  Toolbar mDefaultToolbar;
  AppBarLayout mAppBarLayout;
  TextView mShareAppShare;
  WizardDataInputWidget mShareAppDetailsFirstName;
  WizardDataInputWidget mShareAppDetailsLastName;
  WizardDataInputWidget mShareAppDetailsNumber;
  WizardDataInputWidget mShareAppDetailsState;
  WizardDataInputWidget mShareAppDetailsCity;
  WizardDataInputWidget mShareAppDetailsRelationship;
  Button mShareAppDetailsButton;
  WizardDataInputWidget mShareAppDetailsContactName;

  private Unbinder unbinder;

  /**
   * onShareAppDetails overwrites this object's fields in place and then hands this same instance
   * on.
   */
  private Contact contact;
  /**
   * Both stay null until a picker result or saved bundle supplies them, and while either is null
   * validate returns false.
   */
  State mState;
  private City city;

  /**
   * Action 1 puts the fragment in sharing mode, with coloured hints and prefilled names; any other
   * value hides the contact name row.
   */
  public static ShareAppDetailsFragment newInstance(Contact contact, int shareAction) {
    ShareAppDetailsFragment fragment = new ShareAppDetailsFragment();
    Bundle arguments = new Bundle();
    arguments.putParcelable("CONTACT", contact);
    arguments.putInt("SHARE_APP_ACTION", shareAction);
    fragment.setArguments(arguments);
    return fragment;
  }

  /**
   * Every check runs even after one fails, so with required true all missing inputs show errors at
   * once; with false only the boolean is computed. E.g. blank last name and no city gives false
   * plus two errors when required.
   */
  final boolean validate(boolean required) {
    boolean isFormValid = true;

    String firstName = mShareAppDetailsFirstName.getText();
    String lastName = mShareAppDetailsLastName.getText();
    String number = mShareAppDetailsNumber.getText();
    String relationship = mShareAppDetailsRelationship.getText();

    if (TextHelper.isBlank(firstName)) {
      isFormValid = false;

      if (required) {
        mShareAppDetailsFirstName.setErrorResource(R.string.error_first_name_required);
      }
    }

    if (TextHelper.isBlank(lastName)) {
      isFormValid = false;

      if (required) {
        mShareAppDetailsLastName.setErrorResource(R.string.error_last_name_required);
      }
    }

    if (TextHelper.isBlank(number)) {
      isFormValid = false;

      if (required) {
        mShareAppDetailsNumber.setErrorResource(R.string.error_invalid_phone_number);
      }
    }

    // State and city are judged by the selected objects, not by the text shown in their widgets.
    if (mState == null) {
      isFormValid = false;

      if (required) {
        mShareAppDetailsState.setErrorResource(R.string.error_invalid_state);
      }
    }

    if (city == null) {
      isFormValid = false;

      if (required) {
        mShareAppDetailsCity.setErrorResource(R.string.error_invalid_city);
      }
    }

    if (TextHelper.isBlank(relationship)) {
      isFormValid = false;

      if (required) {
        mShareAppDetailsRelationship.setErrorResource(R.string.error_invalid_relationship);
      }
    }

    return isFormValid;
  }

  /**
   * One watcher instance is shared by the first name, last name and number fields.
   */
  private void setupListeners() {
    final RequiredFieldsTextWatcher requiredFieldsTextWatcher =
      new RequiredFieldsTextWatcher(this);

    mShareAppDetailsFirstName.getPrimaryEditText()
      .addTextChangedListener(requiredFieldsTextWatcher);
    mShareAppDetailsLastName.getPrimaryEditText()
      .addTextChangedListener(requiredFieldsTextWatcher);
    mShareAppDetailsNumber.getPrimaryEditText()
      .addTextChangedListener(requiredFieldsTextWatcher);

    // The number field gets a numeric input type and a PhoneNumberWatcher; onShareAppDetails
    // strips every non-digit, so formatting in the text never reaches the contact.
    mShareAppDetailsNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
    mShareAppDetailsNumber.getPrimaryEditText()
      .addTextChangedListener(new PhoneNumberWatcher(mShareAppDetailsNumber.getPrimaryEditText(),
        true));

    // Both the state and city rows get click listeners; onActivityResult reads the two values
    // together under request code 1923.
    mShareAppDetailsState.setLayoutOnClickListener(new ShareAppDetailsCitySelectListener(this));
    mShareAppDetailsCity.setLayoutOnClickListener(new ShareAppDetailsCityStateSelectListener(this));
    mShareAppDetailsRelationship.setLayoutOnClickListener(new ShareAppDetailsRelationshipListener(this));
  }

  private void setupToolbar() {
    mDefaultToolbar.setTitle(R.string.sharing_share_csk);

    // Navigation icon tinted orange
    Drawable icon = IconUtils.getTintedDrawable(getContext(), R.drawable.ic_close_nav,
      R.color.csk_orange);
    mDefaultToolbar.setNavigationIcon(icon);

    mDefaultToolbar.setNavigationOnClickListener(new ShareAppDetailsFinishListener(this));
  }

  @Override
  public boolean consumeBackPress() {
    new AlertDialog.Builder(getActivity())
      .setMessage(R.string.sharing_cancel_share)
      .setPositiveButton(R.string.misc_cancel, new ShareAppDetailsFinishDialogListener(this))
      .setNegativeButton(R.string.misc_no, null)
      .create()
      .show();

    return true;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A cancelled or failed result leaves state, city and relationship as they were.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }

    // Request 1923 brings state and city together, so both fields and both widget texts are
    // replaced at once.
    if (requestCode == 1923) {
      mState = data.getParcelableExtra("SELECTED_STATE");
      city = data.getParcelableExtra("SELECTED_CITY");

      mShareAppDetailsState.setText(mState.getName());
      mShareAppDetailsCity.setText(city.getCity());
    } else if (requestCode == 2914) {
      String relationship = data.getStringExtra("SELECTED_RELATIONSHIP");

      // A blank relationship result keeps whatever text the widget already had.
      if (!TextHelper.isBlank(relationship)) {
        mShareAppDetailsRelationship.setFormattedText(relationship);
      }
    }

    // Rechecks after every accepted result without marking any errors.
    validate(false);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View fragmentView = inflater.inflate(R.layout.fragment_share_app_details,
      container,
      false);
    unbinder = ButterKnife.bind(this, fragmentView);

    UiUtils.setToolbarColor(getActivity(), R.color.csk_green_toolbar, R.color.csk_green_toolbar,
        mAppBarLayout);

    Bundle arguments = getArguments();

    // With no arguments the fragment falls back to sharing mode.
    boolean sharingApp = true;
    if (arguments != null) {
      contact = arguments.getParcelable("CONTACT");

      int shareAppAction = arguments.getInt("SHARE_APP_ACTION");
      sharingApp = shareAppAction == 1;
    }

    setupToolbar();
    setupListeners();

    if (sharingApp) {
      // The hint is the label, a space and a note; the span runs from the label's length to the
      // end, so only the space and note turn red. E.g. a 10-character label is coloured from index
      // 10 onward.
      Spannable firstNameHint = new SpannableString(getString(R.string.data_first_name_req)
          + " " + getString(R.string.data_first_name_validation_req));
      firstNameHint.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.csk_red)),
          getString(R.string.data_first_name_req).length(), firstNameHint.length(),
          Spanned.SPAN_INCLUSIVE_INCLUSIVE);

      mShareAppDetailsFirstName.setSpannableHint(firstNameHint);

      Spannable lastNameHint = new SpannableString(getString(R.string.data_last_name_req)
          + " " + getString(R.string.data_last_name_validation_req));
      lastNameHint.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.csk_red)),
          getString(R.string.data_last_name_req).length(), lastNameHint.length(),
          Spanned.SPAN_INCLUSIVE_INCLUSIVE);

      mShareAppDetailsLastName.setSpannableHint(lastNameHint);

      // Null names become empty strings so the length checks below cannot fail on null.
      String firstName = contact.getFirstName() != null ? contact.getFirstName() : "";
      String lastName = contact.getLastName() != null ? contact.getLastName() : "";

      // Shows "first last" read-only when either part exists; with only a last name the text
      // starts with a space.
      if (firstName.length() + lastName.length() > 0) {
        mShareAppDetailsContactName.setTextAndDisable(firstName + " " + lastName);
      } else {
        mShareAppDetailsContactName.setVisibility(View.GONE);
      }
      
      if (firstName.length() > 0) {
        mShareAppDetailsFirstName.setText(firstName);
      }

      // A missing last name is flagged right away, while a missing first name is not.
      if (lastName.length() > 0) {
        mShareAppDetailsLastName.setText(lastName);
      } else {
        mShareAppDetailsLastName.setErrorResource(R.string.error_last_name_required);
      }

    } else {
      mShareAppDetailsContactName.setVisibility(View.GONE);
    }

    // Remove country code from phone number
    if (contact.getMobileNumber().startsWith("+1")) {
      contact.setMobileNumber(contact.getMobileNumber().replaceFirst("\\+", ""));
    }
    
    if (contact.getMobileNumber().startsWith("1")) {
      contact.setMobileNumber(contact.getMobileNumber().replaceFirst("1", ""));
    }

    mShareAppDetailsNumber.setText(contact.getMobileNumber());

    // State and city are restored independently; either may be missing from the bundle.
    if (savedInstanceState != null) {
      mState = savedInstanceState.getParcelable("SELECTED_STATE");
      city = savedInstanceState.getParcelable("SELECTED_CITY");

      if (mState != null) {
        mShareAppDetailsState.setText(mState.getName());
      }

      if (city != null) {
        mShareAppDetailsCity.setText(city.getCity());
      }
    }

    return fragmentView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  /**
   * If any input is missing the method stops here, with errors left on the fields and the contact
   * unchanged.
   */
  void onShareAppDetails() {
    if (!validate(true)) {
      return;
    }

    final String firstName = mShareAppDetailsFirstName.getText();
    final String lastName = mShareAppDetailsLastName.getText();
    // Keeps digits only, so "(555) 123-4567" becomes "5551234567".
    final String mobile = mShareAppDetailsNumber.getText()
      .replaceAll("\\D+", "");
    // The contact receives the state's code, not its displayed name, plus the city's name.
    final String state = mState.getCode();
    final String city = this.city.getCity();
    final String relationship = mShareAppDetailsRelationship.getText();

    contact.setFirstName(firstName);
    contact.setLastName(lastName);
    contact.setMobileNumber(mobile);
    contact.setState(state);
    contact.setCity(city);
    contact.setRelationship(relationship);

    // When no listener is available the updated contact is not passed anywhere.
    final ContactCallback navigationListener = getShareAppNavigationListener();
    if (navigationListener != null) {
      navigationListener.onContactLoaded(contact);
    }
  }

  /**
   * Neither super nor any put call runs here, so outState is left as it was passed in.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
  }
}
