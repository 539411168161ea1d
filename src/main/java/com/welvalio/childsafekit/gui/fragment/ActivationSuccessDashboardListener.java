/*
 * Debounced click listener that sends a tap to ActivationSuccessFragment.goToDashboard;
 * ButterKnife's base class ignores a second tap that arrives before it re-enables clicking.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivationSuccessDashboardListener extends DebouncingOnClickListener {
    final ActivationSuccessFragment_ViewBinding binding;
    final ActivationSuccessFragment fragment;

    ActivationSuccessDashboardListener(final ActivationSuccessFragment_ViewBinding binding, final ActivationSuccessFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.goToDashboard();
    }
}
