/*
 * Connects NewChildAddressFragment to its inflated layout. The constructor looks up each widget by
 * id in the source view and assigns it to the fragment's field. It also wires the checkbox's
 * checked change to onCheckChanged and a click on the checkbox row to toggleCheckbox. unbind
 * reverses all of this exactly once.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.widget.WizardDataInputWidget;

public class NewChildAddressFragment_ViewBinding implements Unbinder {
    private NewChildAddressFragment target;

    /**
     * Kept so unbind can detach the listeners set on these two views.
     */
    private View checkboxView;
    private View checkboxLayoutView;

    @UiThread
    public NewChildAddressFragment_ViewBinding(final NewChildAddressFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws at once if the id is missing from source or the view has
        // another type, so a layout mismatch shows up at bind time.
        target.mCreateChildStepTwoProgress = Utils.findRequiredViewAsType(source, R.id.create_child_step_two_progress, "field 'mCreateChildStepTwoProgress'", ImageView.class);
        target.mCreateChildStepTwoTitle = Utils.findRequiredViewAsType(source, R.id.create_child_step_two_title, "field 'mCreateChildStepTwoTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.create_child_step_two_address_checkbox_checkbox, "field 'mCreateChildStepTwoAddressCheckboxCheckbox' and method 'onCheckChanged'");
        target.mCreateChildStepTwoAddressCheckboxCheckbox = Utils.castView(view, R.id.create_child_step_two_address_checkbox_checkbox, "field 'mCreateChildStepTwoAddressCheckboxCheckbox'", AppCompatCheckBox.class);
        // The checked-change listener forwards every change to onCheckChanged, including changes
        // made by setChecked in code, such as populateFields and toggleCheckbox.
        checkboxView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onCheckChanged((CheckBox) button, isChecked);
            }
        });
        target.mCreateChildStepTwoAddressCheckboxText = Utils.findRequiredViewAsType(source, R.id.create_child_step_two_address_checkbox_text, "field 'mCreateChildStepTwoAddressCheckboxText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.create_child_step_two_address_checkbox_layout, "field 'mCreateChildStepTwoAddressCheckboxLayout' and method 'toggleCheckbox'");
        target.mCreateChildStepTwoAddressCheckboxLayout = Utils.castView(view, R.id.create_child_step_two_address_checkbox_layout, "field 'mCreateChildStepTwoAddressCheckboxLayout'", LinearLayout.class);
        checkboxLayoutView = view;
        // The debouncing listener drops repeat taps that arrive in quick succession, so a burst of
        // taps toggles the box only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.toggleCheckbox();
            }
        });
        target.mCreateChildStepTwoStreet = Utils.findRequiredViewAsType(source, R.id.create_child_step_two_street, "field 'mCreateChildStepTwoStreet'", WizardDataInputWidget.class);
        target.mCreateChildStepTwoCity = Utils.findRequiredViewAsType(source, R.id.create_child_step_two_city, "field 'mCreateChildStepTwoCity'", WizardDataInputWidget.class);
        target.mCreateChildStepTwoState = Utils.findRequiredViewAsType(source, R.id.create_child_step_two_state, "field 'mCreateChildStepTwoState'", WizardDataInputWidget.class);
        target.mCreateChildStepTwoZipCode = Utils.findRequiredViewAsType(source, R.id.create_child_step_two_zip_code, "field 'mCreateChildStepTwoZipCode'", WizardDataInputWidget.class);
    }

    @Override
    public void unbind() {
        NewChildAddressFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment outlive its view without holding on to it.
        target.mCreateChildStepTwoProgress = null;
        target.mCreateChildStepTwoTitle = null;
        target.mCreateChildStepTwoAddressCheckboxCheckbox = null;
        target.mCreateChildStepTwoAddressCheckboxText = null;
        target.mCreateChildStepTwoAddressCheckboxLayout = null;
        target.mCreateChildStepTwoStreet = null;
        target.mCreateChildStepTwoCity = null;
        target.mCreateChildStepTwoState = null;
        target.mCreateChildStepTwoZipCode = null;
        ((CompoundButton) checkboxView).setOnCheckedChangeListener(null);
        checkboxView = null;

        // Detaching both listeners stops the views from calling into the fragment once its fields
        // are null.
        checkboxLayoutView.setOnClickListener(null);
        checkboxLayoutView = null;
    }
}
