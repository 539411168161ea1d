/*
 * Debounced click listener that calls ShareAuthoritiesChildSelectorFragment.shareSelectedChildren;
 * ButterKnife's base class drops a repeat tap that arrives before it re-enables clicks, so a quick
 * double tap shares the selection once.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareAuthoritiesShareSelectedListener extends DebouncingOnClickListener {
    final ShareAuthoritiesChildSelectorFragment_ViewBinding binding;
    final ShareAuthoritiesChildSelectorFragment fragment;

    ShareAuthoritiesShareSelectedListener(final ShareAuthoritiesChildSelectorFragment_ViewBinding binding, final ShareAuthoritiesChildSelectorFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.shareSelectedChildren();
    }
}
