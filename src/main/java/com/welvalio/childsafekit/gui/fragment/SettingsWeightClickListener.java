/*
 * Debounced listener that passes a click on the weight row to SettingsFragment.onWeightSelected.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsWeightClickListener extends DebouncingOnClickListener {
    final SettingsFragment_ViewBinding binding;
    final SettingsFragment fragment;

    SettingsWeightClickListener(SettingsFragment_ViewBinding binding, SettingsFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Clicks that arrive before the debounce resets are dropped, so only the first one reaches the
     * weight handler.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onWeightSelected();
    }
}
