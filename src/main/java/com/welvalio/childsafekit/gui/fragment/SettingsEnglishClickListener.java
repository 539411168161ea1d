/*
 * Debounced listener that passes a click on the English option to
 * SettingsFragment.onEnglishSelected.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsEnglishClickListener extends DebouncingOnClickListener {
    final SettingsFragment_ViewBinding binding;
    final SettingsFragment fragment;

    SettingsEnglishClickListener(SettingsFragment_ViewBinding binding, SettingsFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Clicks that arrive before the debounce resets are dropped, so only the first one selects
     * English.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onEnglishSelected();
    }
}
