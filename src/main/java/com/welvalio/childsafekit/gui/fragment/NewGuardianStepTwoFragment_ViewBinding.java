/*
 * Binds the step-two guardian fragment's widget fields to views found in the inflated layout and
 * wires the done button, then undoes both on unbind. The constructor must run on the inflated view
 * before the fragment reads any widget field. unbind nulls every field the constructor set and
 * detaches the button listener, and it can succeed only once per binding.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.widget.WizardDataInputWidget;

public class NewGuardianStepTwoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; clearing it is how a repeated unbind is detected.
     */
    private NewGuardianStepTwoFragment target;

    private View doneButtonView;

    public NewGuardianStepTwoFragment_ViewBinding(final NewGuardianStepTwoFragment target, View source) {
        this.target = target;

        // Each lookup is by resource id and fails when the layout lacks that view or it has
        // another type; the quoted text names the field in that failure message.
        target.mCreateGuardianTitle = Utils.findRequiredViewAsType(source, R.id.create_guardian_title, "field 'mCreateGuardianTitle'", TextView.class);
        target.mCreateGuardianStepTwoStreet = Utils.findRequiredViewAsType(source, R.id.create_guardian_step_two_street, "field 'mCreateGuardianStepTwoStreet'", WizardDataInputWidget.class);
        target.mCreateGuardianStepTwoCity = Utils.findRequiredViewAsType(source, R.id.create_guardian_step_two_city, "field 'mCreateGuardianStepTwoCity'", WizardDataInputWidget.class);
        target.mCreateGuardianStepTwoState = Utils.findRequiredViewAsType(source, R.id.create_guardian_step_two_state, "field 'mCreateGuardianStepTwoState'", WizardDataInputWidget.class);
        target.mCreateGuardianStepTwoZipCode = Utils.findRequiredViewAsType(source, R.id.create_guardian_step_two_zip_code, "field 'mCreateGuardianStepTwoZipCode'", WizardDataInputWidget.class);
        target.mCreateGuardianStepTwoRelationship = Utils.findRequiredViewAsType(source, R.id.create_guardian_step_two_relationship, "field 'mCreateGuardianStepTwoRelationship'", WizardDataInputWidget.class);
        target.mCreateGuardianRelationshipBody = Utils.findRequiredViewAsType(source, R.id.create_guardian_relationship_body, "field 'mCreateGuardianRelationshipBody'", CardView.class);
        target.mCreateGuardianAddressBody = Utils.findRequiredViewAsType(source, R.id.create_guardian_address_body, "field 'mCreateGuardianAddressBody'", CardView.class);
        target.mCreateGuardianRelationshipTitle = Utils.findRequiredViewAsType(source, R.id.guardian_relationship_title, "field 'mCreateGuardianRelationshipTitle'", TextView.class);
        // The preview is bound as a plain View, so no type check applies to it.
        target.mCreateGuardianPreviousScreenPreview = Utils.findRequiredView(source, R.id.create_guardian_previous_screen_preview, "field 'mCreateGuardianPreviousScreenPreview'");
        target.mCreateGuardianStepTwoNestedScrollView = Utils.findRequiredViewAsType(source, R.id.create_guardian_step_two_scroll_view, "field 'mCreateGuardianStepTwoNestedScrollView'", NestedScrollView.class);

        // The done button is held in a field so unbind can remove its listener later; the listener
        // receives both this binding and the fragment.
        doneButtonView = Utils.findRequiredView(source, R.id.create_guardian_step_two_done_button, "method 'onSubmit'");
        doneButtonView.setOnClickListener(new NewGuardianStepTwoSubmitListener(this, target));
    }

    @Override
    public void unbind() {
        NewGuardianStepTwoFragment target = this.target;
        // target is cleared before the fields, so any second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the fragment's widget fields stay null until a new binding is made, so code
        // touching them after onDestroyView sees null.
        target.mCreateGuardianTitle = null;
        target.mCreateGuardianStepTwoStreet = null;
        target.mCreateGuardianStepTwoCity = null;
        target.mCreateGuardianStepTwoState = null;
        target.mCreateGuardianStepTwoZipCode = null;
        target.mCreateGuardianStepTwoRelationship = null;
        target.mCreateGuardianRelationshipBody = null;
        target.mCreateGuardianAddressBody = null;
        target.mCreateGuardianRelationshipTitle = null;
        target.mCreateGuardianPreviousScreenPreview = null;
        target.mCreateGuardianStepTwoNestedScrollView = null;

        doneButtonView.setOnClickListener(null);
        doneButtonView = null;
    }
}
