/*
 * Plain click listener, with no debouncing, that asks NewGuardianStepTwoFragment to open its city
 * selection.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

class NewGuardianStepTwoCitySelectListener implements View.OnClickListener {
    final NewGuardianStepTwoFragment fragment;

    NewGuardianStepTwoCitySelectListener(final NewGuardianStepTwoFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(final View view) {
        this.fragment.openCitySelection();
    }
}
