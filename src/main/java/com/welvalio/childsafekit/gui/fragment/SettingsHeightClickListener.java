/*
 * Debounced listener that passes a click on the height row to SettingsFragment.onHeightSelected.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsHeightClickListener extends DebouncingOnClickListener {
    final SettingsFragment_ViewBinding binding;
    final SettingsFragment fragment;

    SettingsHeightClickListener(SettingsFragment_ViewBinding binding, SettingsFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Clicks that arrive before the debounce resets are dropped, so only the first one reaches the
     * height handler.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onHeightSelected();
    }
}
