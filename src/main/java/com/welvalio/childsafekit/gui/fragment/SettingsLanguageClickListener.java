package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the language row; it opens the language choice through onLanguageSettings.
 */
class SettingsLanguageClickListener extends DebouncingOnClickListener {
    final SettingsFragment_ViewBinding binding;
    final SettingsFragment fragment;

    SettingsLanguageClickListener(SettingsFragment_ViewBinding binding, SettingsFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onLanguageSettings();
    }
}
