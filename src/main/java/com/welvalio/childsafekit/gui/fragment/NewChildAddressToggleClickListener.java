/*
 * Debounced click listener that toggles the new-child address checkbox through the fragment.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewChildAddressToggleClickListener extends DebouncingOnClickListener {
    final NewChildAddressFragment_ViewBinding binding;
    final NewChildAddressFragment fragment;

    NewChildAddressToggleClickListener(NewChildAddressFragment_ViewBinding binding, NewChildAddressFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Only clicks that arrive after the debounce resets reach this method.
     */
    @Override
    public void doClick(View view) {
        this.fragment.toggleCheckbox();
    }
}
