/*
 * Debounced listener that passes a click on the Spanish option to
 * SettingsFragment.onSpanishSelected.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsSpanishClickListener extends DebouncingOnClickListener {
    final SettingsFragment_ViewBinding binding;
    final SettingsFragment fragment;

    SettingsSpanishClickListener(SettingsFragment_ViewBinding binding, SettingsFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Clicks that arrive before the debounce resets are dropped, so only the first one selects
     * Spanish.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onSpanishSelected();
    }
}
