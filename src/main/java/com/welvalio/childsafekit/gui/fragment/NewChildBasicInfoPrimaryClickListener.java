/*
 * Click listener that hides the soft keyboard for the clicked view and then opens the fragment's
 * date picker.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import com.welvalio.childsafekit.util.UiUtils;

class NewChildBasicInfoPrimaryClickListener implements View.OnClickListener {
    final NewChildBasicInfoFragment fragment;

    NewChildBasicInfoPrimaryClickListener(NewChildBasicInfoFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View it) {
        // The keyboard is hidden first, so it is not left open behind the picker.
        UiUtils.hideKeyboard(this.fragment.getContext(), it);
        this.fragment.showDatePicker();
    }
}
