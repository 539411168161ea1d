/*
 * Forwards a button click to NewGuardianCompleteFragment.shareChildProfiles. ButterKnife's
 * DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double tap
 * gives one call.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewGuardianCompleteShareClickListener extends DebouncingOnClickListener {
    final NewGuardianCompleteFragment fragment;
    final NewGuardianCompleteFragment_ViewBinding binding;

    NewGuardianCompleteShareClickListener(NewGuardianCompleteFragment_ViewBinding b, NewGuardianCompleteFragment f) {
        binding = b;
        fragment = f;
    }

    @Override
    public void doClick(View v) {
        fragment.shareChildProfiles();
    }
}
