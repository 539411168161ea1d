/*
 * Routes a tap on the bound view to ActivationFragment.activateMyAccount, and ButterKnife's
 * debouncing base class drops a second tap that arrives before it re-enables clicks.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivationActivateListener extends DebouncingOnClickListener {
    final ActivationFragment_ViewBinding binding;
    final ActivationFragment fragment;

    ActivationActivateListener(final ActivationFragment_ViewBinding binding, final ActivationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.activateMyAccount();
    }
}
