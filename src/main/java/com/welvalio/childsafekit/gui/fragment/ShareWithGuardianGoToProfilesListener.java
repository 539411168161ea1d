/*
 * Debounced listener on the success screen for sharing with a guardian, which passes a click to
 * the fragment's goToProfiles.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareWithGuardianGoToProfilesListener extends DebouncingOnClickListener {
    final ShareWithGuardianSuccessFragment_ViewBinding binding;
    final ShareWithGuardianSuccessFragment fragment;

    ShareWithGuardianGoToProfilesListener(ShareWithGuardianSuccessFragment_ViewBinding binding, ShareWithGuardianSuccessFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Clicks that arrive before the debounce resets are dropped, so only the first one leads to
     * the profiles screen.
     */
    @Override
    public void doClick(View view) {
        this.fragment.goToProfiles();
    }
}
