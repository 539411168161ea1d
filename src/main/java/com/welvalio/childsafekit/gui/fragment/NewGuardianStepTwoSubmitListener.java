/*
 * Debounced click listener that calls NewGuardianStepTwoFragment.onSubmit; ButterKnife's base
 * class drops a second tap that arrives before it re-enables clicks, so a quick double tap submits
 * once.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewGuardianStepTwoSubmitListener extends DebouncingOnClickListener {
    final NewGuardianStepTwoFragment_ViewBinding binding;
    final NewGuardianStepTwoFragment fragment;

    NewGuardianStepTwoSubmitListener(final NewGuardianStepTwoFragment_ViewBinding binding, final NewGuardianStepTwoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.onSubmit();
    }
}
