/*
 * Connects NewChildMedicalInfoFragment to its inflated layout: the constructor finds each view by
 * id, checks it against the expected class and stores it in the fragment's package-visible field.
 * ButterKnife.bind in onCreateView creates this object and returns it as the fragment's Unbinder.
 * unbind, called from onDestroyView, nulls the same fields and throws if called a second time. No
 * click listeners are bound, so unbind releases nothing else.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.widget.WizardDataInputWidget;

public class NewChildMedicalInfoFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private NewChildMedicalInfoFragment target;

    public NewChildMedicalInfoFragment_ViewBinding(NewChildMedicalInfoFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException when the id is absent or the view has another
        // class, naming the quoted field, so a layout that drops or retypes one of these views
        // fails as soon as the fragment's view is created.
        target.mCreateChildStepFourProgress = Utils.findRequiredViewAsType(source, R.id.create_child_step_four_progress, "field 'mCreateChildStepFourProgress'", ImageView.class);
        target.mCreateChildStepFourTitle = Utils.findRequiredViewAsType(source, R.id.create_child_step_four_title, "field 'mCreateChildStepFourTitle'", TextView.class);
        target.mCreateChildStepFourPhysicianName = Utils.findRequiredViewAsType(source, R.id.create_child_step_four_physician_name, "field 'mCreateChildStepFourPhysicianName'", WizardDataInputWidget.class);
        target.mCreateChildStepFourPhysicianPhone = Utils.findRequiredViewAsType(source, R.id.create_child_step_four_physician_phone, "field 'mCreateChildStepFourPhysicianPhone'", WizardDataInputWidget.class);
        target.mCreateChildStepFourPrimaryHospital = Utils.findRequiredViewAsType(source, R.id.create_child_step_four_primary_hospital, "field 'mCreateChildStepFourPrimaryHospital'", WizardDataInputWidget.class);
        target.mCreateChildStepFourMedications = Utils.findRequiredViewAsType(source, R.id.create_child_step_four_medications, "field 'mCreateChildStepFourMedications'", WizardDataInputWidget.class);
        target.mCreateChildStepFourAllergies = Utils.findRequiredViewAsType(source, R.id.create_child_step_four_allergies, "field 'mCreateChildStepFourAllergies'", WizardDataInputWidget.class);
        target.mCreateChildStepFourBloodType = Utils.findRequiredViewAsType(source, R.id.create_child_step_four_blood_type, "field 'mCreateChildStepFourBloodType'", WizardDataInputWidget.class);
        target.mCreateChildStepFourIdentificationMarks = Utils.findRequiredViewAsType(source, R.id.create_child_step_four_identification_marks, "field 'mCreateChildStepFourIdentificationMarks'", WizardDataInputWidget.class);
        target.mCreateChildStepFourAdditionalNotes = Utils.findRequiredViewAsType(source, R.id.create_child_step_four_additional_notes, "field 'mCreateChildStepFourAdditionalNotes'", WizardDataInputWidget.class);
    }

    @Override
    public void unbind() {
        NewChildMedicalInfoFragment target = this.target;
        // Reading and clearing target first makes a repeated unbind throw instead of silently
        // succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the destroyed views; the next view
        // creation binds them again.
        target.mCreateChildStepFourProgress = null;
        target.mCreateChildStepFourTitle = null;
        target.mCreateChildStepFourPhysicianName = null;
        target.mCreateChildStepFourPhysicianPhone = null;
        target.mCreateChildStepFourPrimaryHospital = null;
        target.mCreateChildStepFourMedications = null;
        target.mCreateChildStepFourAllergies = null;
        target.mCreateChildStepFourBloodType = null;
        target.mCreateChildStepFourIdentificationMarks = null;
        target.mCreateChildStepFourAdditionalNotes = null;
    }
}
