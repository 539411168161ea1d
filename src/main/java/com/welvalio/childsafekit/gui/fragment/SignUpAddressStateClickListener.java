/*
 * Forwards a click to SignUpAddressFragment.openStateSelection. ButterKnife's
 * DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double tap
 * gives one call.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpAddressStateClickListener extends DebouncingOnClickListener {

    final SignUpAddressFragment fragment;
    final SignUpAddressFragment_ViewBinding binding;

    SignUpAddressStateClickListener(SignUpAddressFragment_ViewBinding binder, SignUpAddressFragment f) {
        binding = binder;
        fragment = f;
    }

    @Override
    public void doClick(View v) {
        fragment.openStateSelection();
    }
}
