/*
 * Connects NewChildPhysicalInformationFragment's title and its five data input widgets to the
 * inflated layout, and clears them again on unbind. Each lookup is required and typed, so a
 * missing id, or a view of another type, fails during binding. This binding attaches no click
 * listeners; the fragment sets the height widget's click handling itself, and only in imperial
 * mode.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.widget.WizardDataInputWidget;

public class NewChildPhysicalInformationFragment_ViewBinding implements Unbinder {
  private NewChildPhysicalInformationFragment target;


  public NewChildPhysicalInformationFragment_ViewBinding(NewChildPhysicalInformationFragment target, View source) {
    this.target = target;

    target.mCreateChildStepOneTitle = Utils.findRequiredViewAsType(source, R.id.create_child_step_one_title, "field 'mCreateChildStepOneTitle'", TextView.class);
    target.mCreateChildStepOneHeight = Utils.findRequiredViewAsType(source, R.id.create_child_step_one_height, "field 'mCreateChildStepOneHeight'", WizardDataInputWidget.class);
    target.mCreateChildStepOneEyeColour = Utils.findRequiredViewAsType(source, R.id.create_child_step_one_eye_colour, "field 'mCreateChildStepOneEyeColour'", WizardDataInputWidget.class);
    target.mCreateChildStepOneWeight = Utils.findRequiredViewAsType(source, R.id.create_child_step_one_weight, "field 'mCreateChildStepOneWeight'", WizardDataInputWidget.class);
    target.mCreateChildStepOneHairColour = Utils.findRequiredViewAsType(source, R.id.create_child_step_one_hair_colour, "field 'mCreateChildStepOneHairColour'", WizardDataInputWidget.class);
    target.mCreateChildStepFourIdentificationMarks = Utils.findRequiredViewAsType(source, R.id.create_child_step_four_identification_marks, "field 'mCreateChildStepFourIdentificationMarks'", WizardDataInputWidget.class);
  }

  @Override
  public void unbind() {
    NewChildPhysicalInformationFragment target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the fragment's hold on the destroyed views; the fragment's
    // onDestroyView triggers this through its stored Unbinder.
    target.mCreateChildStepOneTitle = null;
    target.mCreateChildStepOneHeight = null;
    target.mCreateChildStepOneEyeColour = null;
    target.mCreateChildStepOneWeight = null;
    target.mCreateChildStepOneHairColour = null;
    target.mCreateChildStepFourIdentificationMarks = null;
  }
}
