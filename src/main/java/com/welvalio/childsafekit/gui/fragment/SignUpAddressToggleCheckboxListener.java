/*
 * Debounced click listener that calls SignUpAddressFragment.toggleCheckbox; ButterKnife's base
 * class drops a second tap that arrives before it re-enables clicks, so one fast double tap
 * toggles once.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpAddressToggleCheckboxListener extends DebouncingOnClickListener {
    final SignUpAddressFragment_ViewBinding binding;
    final SignUpAddressFragment fragment;

    SignUpAddressToggleCheckboxListener(final SignUpAddressFragment_ViewBinding binding, final SignUpAddressFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.toggleCheckbox();
    }
}
