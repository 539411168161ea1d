/*
 * Debounced click listener that calls ShareAppSuccessFragment.shareAppAgain; ButterKnife's base
 * class drops a second tap that arrives before it re-enables clicks, so a double tap shares once.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareAppSuccessShareAgainListener extends DebouncingOnClickListener {
    final ShareAppSuccessFragment_ViewBinding binding;
    final ShareAppSuccessFragment fragment;

    ShareAppSuccessShareAgainListener(final ShareAppSuccessFragment_ViewBinding binding, final ShareAppSuccessFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.shareAppAgain();
    }
}
