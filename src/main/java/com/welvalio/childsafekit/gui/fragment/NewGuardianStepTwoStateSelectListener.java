/*
 * Plain click listener, with no debouncing, that calls
 * NewGuardianStepTwoFragment.openStateSelection, the same target the next-key editor listener
 * uses.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

class NewGuardianStepTwoStateSelectListener implements View.OnClickListener {
    final NewGuardianStepTwoFragment fragment;

    NewGuardianStepTwoStateSelectListener(final NewGuardianStepTwoFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(final View view) {
        this.fragment.openStateSelection();
    }
}
