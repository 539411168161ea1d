package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the activate row; it opens the activation screen through activate.
 */
class SettingsActivateClickListener extends DebouncingOnClickListener {
    final SettingsFragment_ViewBinding binding;
    final SettingsFragment fragment;

    SettingsActivateClickListener(SettingsFragment_ViewBinding binding, SettingsFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.activate();
    }
}
