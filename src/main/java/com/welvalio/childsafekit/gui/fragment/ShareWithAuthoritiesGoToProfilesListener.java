/*
 * Debounced listener on the success screen for sharing with authorities, which passes a click to
 * the fragment's goToProfiles.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareWithAuthoritiesGoToProfilesListener extends DebouncingOnClickListener {
    final ShareWithAuthoritiesSuccessFragment_ViewBinding binding;
    final ShareWithAuthoritiesSuccessFragment fragment;

    ShareWithAuthoritiesGoToProfilesListener(ShareWithAuthoritiesSuccessFragment_ViewBinding binding, ShareWithAuthoritiesSuccessFragment fragment) {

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
