/*
 * Passes a checked-state change from the address checkbox on to the fragment's onCheckChanged,
 * together with the new state.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.internal.Utils;

class NewChildAddressCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final NewChildAddressFragment_ViewBinding binding;
    final NewChildAddressFragment fragment;

    NewChildAddressCheckedListener(NewChildAddressFragment_ViewBinding binding, NewChildAddressFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // castParam casts the button to CheckBox. If the button is another type, it throws an
        // error that names both methods and the argument positions.
        this.fragment.onCheckChanged(Utils.castParam(button, "onCheckedChanged", 0, "onCheckChanged", 0, CheckBox.class), isChecked);
    }
}
