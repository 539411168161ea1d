/*
 * Debounced click listener that calls NewGuardianStepOneFragment.onSubmitInformation;
 * ButterKnife's base class drops a repeat tap that arrives before it re-enables clicks, so one
 * burst submits once.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewGuardianStepOneSubmitListener extends DebouncingOnClickListener {
    final NewGuardianStepOneFragment_ViewBinding binding;
    final NewGuardianStepOneFragment fragment;

    NewGuardianStepOneSubmitListener(final NewGuardianStepOneFragment_ViewBinding binding, final NewGuardianStepOneFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.onSubmitInformation();
    }
}
