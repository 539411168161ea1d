/*
 * Click listener built from the settings binding and fragment; a click only forwards to the
 * fragment, and the debouncing base class drops repeated taps until the main thread resets it, so
 * a double tap can't open two confirmations.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the delete-account row; it asks for confirmation through deleteAccount.
 */
class SettingsDeleteAccountClickListener extends DebouncingOnClickListener {
    /**
     * Kept but not read by this listener.
     */
    final SettingsFragment_ViewBinding binding;
    final SettingsFragment fragment;

    SettingsDeleteAccountClickListener(SettingsFragment_ViewBinding binding, SettingsFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.deleteAccount();
    }
}
