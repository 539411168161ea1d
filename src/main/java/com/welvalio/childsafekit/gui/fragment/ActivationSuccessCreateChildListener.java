/*
 * Debounced click listener that forwards a tap to ActivationSuccessFragment.createChildProfile and
 * keeps the view binding next to the fragment; ButterKnife drops a repeat tap that comes before
 * clicks are re-enabled.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivationSuccessCreateChildListener extends DebouncingOnClickListener {
    final ActivationSuccessFragment_ViewBinding binding;
    final ActivationSuccessFragment fragment;

    ActivationSuccessCreateChildListener(final ActivationSuccessFragment_ViewBinding binding, final ActivationSuccessFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.createChildProfile();
    }
}
