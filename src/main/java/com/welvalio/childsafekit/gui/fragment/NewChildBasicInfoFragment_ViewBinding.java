/*
 * Links NewChildBasicInfoFragment to its layout by placing each widget, looked up by resource id,
 * in the matching fragment field. ButterKnife.bind creates this object, and the fragment keeps it
 * as its Unbinder. unbind then sets every field back to null so the destroyed view is no longer
 * referenced. Calling unbind a second time throws.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.widget.WizardDataInputWidget;

public class NewChildBasicInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while the views are bound. unbind sets it to null, and that null also marks
   * the bindings as already cleared.
   */
  private NewChildBasicInfoFragment target;

  public NewChildBasicInfoFragment_ViewBinding(NewChildBasicInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted field name is used in the error message.
    target.mCreateChildStepOneProgress = Utils.findRequiredViewAsType(source, R.id.create_child_step_one_progress, "field 'mCreateChildStepOneProgress'", ImageView.class);
    target.mCreateChildStepOneTitle = Utils.findRequiredViewAsType(source, R.id.create_child_step_one_title, "field 'mCreateChildStepOneTitle'", TextView.class);
    target.mCreateChildStepOneFirstName = Utils.findRequiredViewAsType(source, R.id.create_child_step_one_first_name, "field 'mCreateChildStepOneFirstName'", WizardDataInputWidget.class);
    target.mCreateChildStepOneMiddleName = Utils.findRequiredViewAsType(source, R.id.create_child_step_one_middle_name, "field 'mCreateChildStepOneMiddleName'", WizardDataInputWidget.class);
    target.mCreateChildStepOneLastName = Utils.findRequiredViewAsType(source, R.id.create_child_step_one_last_name, "field 'mCreateChildStepOneLastName'", WizardDataInputWidget.class);
    target.mCreateChildStepOneNickName = Utils.findRequiredViewAsType(source, R.id.create_child_step_one_nick_name, "field 'mCreateChildStepOneNickName'", WizardDataInputWidget.class);
    target.mCreateChildStepOneGender = Utils.findRequiredViewAsType(source, R.id.create_child_step_one_gender, "field 'mCreateChildStepOneGender'", WizardDataInputWidget.class);
    target.mCreateChildStepOneDateOfBirth = Utils.findRequiredViewAsType(source, R.id.create_child_step_one_date_of_birth, "field 'mCreateChildStepOneDateOfBirth'", WizardDataInputWidget.class);
    target.mCreateChildStepOneHeight = Utils.findRequiredViewAsType(source, R.id.create_child_step_one_height, "field 'mCreateChildStepOneHeight'", WizardDataInputWidget.class);
    target.mCreateChildStepOneEyeColour = Utils.findRequiredViewAsType(source, R.id.create_child_step_one_eye_colour, "field 'mCreateChildStepOneEyeColour'", WizardDataInputWidget.class);
    target.mCreateChildStepOneWeight = Utils.findRequiredViewAsType(source, R.id.create_child_step_one_weight, "field 'mCreateChildStepOneWeight'", WizardDataInputWidget.class);
    target.mCreateChildStepOneHairColour = Utils.findRequiredViewAsType(source, R.id.create_child_step_one_hair_colour, "field 'mCreateChildStepOneHairColour'", WizardDataInputWidget.class);
  }

  @Override
  public void unbind() {
    NewChildBasicInfoFragment target = this.target;
    // The fragment is copied into a local before its field is cleared, so the second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is cleared, matching that list one for one.
    target.mCreateChildStepOneProgress = null;
    target.mCreateChildStepOneTitle = null;
    target.mCreateChildStepOneFirstName = null;
    target.mCreateChildStepOneMiddleName = null;
    target.mCreateChildStepOneLastName = null;
    target.mCreateChildStepOneNickName = null;
    target.mCreateChildStepOneGender = null;
    target.mCreateChildStepOneDateOfBirth = null;
    target.mCreateChildStepOneHeight = null;
    target.mCreateChildStepOneEyeColour = null;
    target.mCreateChildStepOneWeight = null;
    target.mCreateChildStepOneHairColour = null;
  }
}
