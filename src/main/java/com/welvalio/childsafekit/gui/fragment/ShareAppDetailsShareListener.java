/*
 * Debounced click listener that calls ShareAppDetailsFragment.onShareAppDetails; ButterKnife's
 * base class drops a repeat tap that arrives before it re-enables clicks, so one burst shares
 * once.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareAppDetailsShareListener extends DebouncingOnClickListener {
    final ShareAppDetailsFragment_ViewBinding binding;
    final ShareAppDetailsFragment fragment;

    ShareAppDetailsShareListener(final ShareAppDetailsFragment_ViewBinding binding, final ShareAppDetailsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.onShareAppDetails();
    }
}
