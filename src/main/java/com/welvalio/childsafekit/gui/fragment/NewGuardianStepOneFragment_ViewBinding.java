/*
 * Connects the fragment's view fields to the inflated layout and sends Next button clicks to
 * NewGuardianStepOneSubmitListener, whose lookup description names onSubmitInformation. The
 * constructor finds each view by id and fails if a required one is missing. unbind nulls every
 * field and removes the click listener, and may run only once.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.widget.WizardDataInputWidget;

public class NewGuardianStepOneFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private NewGuardianStepOneFragment target;

  /**
   * Kept so unbind can detach the click listener even after the fragment's button field has been
   * cleared.
   */
  private View nextButtonView;

  public NewGuardianStepOneFragment_ViewBinding(final NewGuardianStepOneFragment target,
      View source) {
    this.target = target;

    View view;
    target.mCreateGuardianTitle = Utils.findRequiredViewAsType(source, R.id.create_guardian_title, "field 'mCreateGuardianTitle'", TextView.class);
    target.mCreateGuardianStepOneFirstName = Utils.findRequiredViewAsType(source, R.id.create_guardian_step_one_first_name, "field 'mCreateGuardianStepOneFirstName'", WizardDataInputWidget.class);
    target.mCreateGuardianStepOneMiddleName = Utils.findRequiredViewAsType(source, R.id.create_guardian_step_one_middle_name, "field 'mCreateGuardianStepOneMiddleName'", WizardDataInputWidget.class);
    target.mCreateGuardianStepOneLastName = Utils.findRequiredViewAsType(source, R.id.create_guardian_step_one_last_name, "field 'mCreateGuardianStepOneLastName'", WizardDataInputWidget.class);
    target.mCreateGuardianStepOneEmailAddress = Utils.findRequiredViewAsType(source, R.id.create_guardian_step_one_email_address, "field 'mCreateGuardianStepOneEmailAddress'", WizardDataInputWidget.class);
    target.mCreateGuardianStepOneMainPhone = Utils.findRequiredViewAsType(source, R.id.create_guardian_step_one_main_phone, "field 'mCreateGuardianStepOneMainPhone'", WizardDataInputWidget.class);
    target.mCreateGuardianStepOneCellPhone = Utils.findRequiredViewAsType(source, R.id.create_guardian_step_one_cell_phone, "field 'mCreateGuardianStepOneCellPhone'", WizardDataInputWidget.class);
    // The button is fetched as a plain View first so the same reference can be cast into the
    // field, stored here and given the click listener.
    view = Utils.findRequiredView(source, R.id.create_guardian_step_one_next_button, "field 'mCreateGuardianStepOneNextButton' and method 'onSubmitInformation'");
    target.mCreateGuardianStepOneNextButton = Utils.castView(view, R.id.create_guardian_step_one_next_button, "field 'mCreateGuardianStepOneNextButton'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new NewGuardianStepOneSubmitListener(this, target));
    target.mCreateGuardianNextScreenPreview = Utils.findRequiredView(source, R.id.create_guardian_information_next_screen_preview, "field 'mCreateGuardianNextScreenPreview'");
    target.mCreateGuardianNestedScrollView = Utils.findRequiredViewAsType(source, R.id.create_guardian_step_one_nested_scroll_view, "field 'mCreateGuardianNestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    NewGuardianStepOneFragment target = this.target;
    // Throws on a second call; the fragment calls it once from onDestroyView for each bound view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCreateGuardianTitle = null;
    target.mCreateGuardianStepOneFirstName = null;
    target.mCreateGuardianStepOneMiddleName = null;
    target.mCreateGuardianStepOneLastName = null;
    target.mCreateGuardianStepOneEmailAddress = null;
    target.mCreateGuardianStepOneMainPhone = null;
    target.mCreateGuardianStepOneCellPhone = null;
    target.mCreateGuardianStepOneNextButton = null;
    target.mCreateGuardianNextScreenPreview = null;
    target.mCreateGuardianNestedScrollView = null;

    // Removing the listener drops its references to this binding and the fragment.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
