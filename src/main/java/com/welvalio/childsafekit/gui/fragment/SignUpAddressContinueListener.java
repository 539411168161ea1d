/*
 * Debounced click listener that calls SignUpAddressFragment.validateAndContinue; ButterKnife's
 * base class ignores a second tap that arrives before it re-enables clicks, so validation runs
 * once per burst.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpAddressContinueListener extends DebouncingOnClickListener {
    final SignUpAddressFragment_ViewBinding binding;
    final SignUpAddressFragment fragment;

    SignUpAddressContinueListener(final SignUpAddressFragment_ViewBinding binding, final SignUpAddressFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.validateAndContinue();
    }
}
